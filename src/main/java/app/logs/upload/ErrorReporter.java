/*
 * Declares the logging and error-reporting operations callers use; DefaultErrorReporter is the
 * implementation shown. Defaults serves callers that omit the metadata argument of
 * notifyHttpErrorIfNotConnectionIssue: it resolves the omitted value and then dispatches through
 * the interface.
 */
package app.logs.upload;

import java.util.HashMap;
import java.util.Map;

public interface ErrorReporter {
    void logMessage(Class<?> c, String message);

    void notifyHttpErrorIfNotConnectionIssue(String message, Throwable exception, HashMap<String, Object> metadata);

    void recordException(Throwable exception, String message, Map<String, ?> metadata);

    void logException(Throwable exception);

    void logExceptionWithTag(Class<?> c, Throwable exception);

    final class Defaults {
        // Applies the default (null) metadata when bit 4 of the mask is set.
        public static void notifyHttpErrorIfNotConnectionIssue$default(ErrorReporter errorReporter, String message, Throwable exception, HashMap metadata, int mask, Object assignerFlag) {
            // A non-null last argument signals a super call with defaults, which this helper
            // rejects.
            if (assignerFlag != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: notifyHttpErrorIfNotConnectionIssue");
            }
            // For example, mask 4 sends null even when a map was passed, while mask 0 passes the
            // map through.
            if ((mask & 4) != 0) metadata = null;
            errorReporter.notifyHttpErrorIfNotConnectionIssue(message, exception, metadata);
        }
    }
}
