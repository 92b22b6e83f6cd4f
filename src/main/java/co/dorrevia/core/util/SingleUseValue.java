/*
 * Holds a value that getOnce returns on its first call only; every later call returns null.
 */
package co.dorrevia.core.util;

public class SingleUseValue<T> {

    private final T value;
    private boolean consumed;

    public final T getOnce() {
        final T value;
        if (consumed) {
            value = null;
        } else {
            value = this.value;
            consumed = true;
        }
        return value;
    }

    public SingleUseValue(final T value) {
        this.value = value;
    }
}
