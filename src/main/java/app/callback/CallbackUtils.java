/*
 * A static handler that takes a callback and an error and does nothing with either.
 */
package app.callback;

public final class CallbackUtils<T> {
    public static void ignoreError(Subscribers.Callback callback,
                                   Throwable throwable) {
    }
}
