/*
 * Callback reporting whether a tagged operation succeeded.
 */
package app.base;

public interface StatusListener {

    void onStatus(String tag, boolean success);


}
