/*
 * Callback that takes no arguments and returns nothing, run through invoke.
 */
package logging;

public interface VoidAction {
    void invoke();
}
