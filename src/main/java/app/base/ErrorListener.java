/*
 * Receives messages and throwables; ListenerHelper turns a throwable into its extracted error
 * message, or null, and passes that to onMessage.
 */
package app.base;

import app.extensions.ThrowableExtensionsKt;

public interface ErrorListener {

    boolean onMessage(CharSequence message);

    boolean onThrowable(Throwable throwable);

    final class ListenerHelper {
        public static boolean showError(ErrorListener errorListener, Throwable throwable) {
            return errorListener.onMessage(
                    throwable == null ? null : ThrowableExtensionsKt.getErrorMessage(throwable)
            );
        }
    }
}
