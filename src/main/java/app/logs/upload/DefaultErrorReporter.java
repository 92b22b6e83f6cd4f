/*
 * Implements ErrorReporter by forwarding each call, arguments unchanged, to static helpers in
 * BranchLog or co.dorrevia.core.util.ErrorReporter, with no state of its own.
 */
package app.logs.upload;

import co.dorrevia.core.util.BranchLog;

import java.util.HashMap;
import java.util.Map;

public final class DefaultErrorReporter implements ErrorReporter {
    @Override
    public void logMessage(Class<?> c, String message) {
        BranchLog.debug(c, message);
    }

    @Override
    public void notifyHttpErrorIfNotConnectionIssue(String message, Throwable exception, HashMap<String, Object> metadata) {
        // The core helper shares the interface's simple name, so it is written fully qualified.
        co.dorrevia.core.util.ErrorReporter.reportRequestFailure(message, exception, metadata);
    }

    @Override
    public void recordException(Throwable exception, String section, Map<String, ?> metadata) {
        co.dorrevia.core.util.ErrorReporter.reportInfoWithSection(exception, section, metadata);
    }

    @Override
    public void logException(Throwable exception) {
        co.dorrevia.core.util.ErrorReporter.reportError(exception);
    }

    @Override
    public void logExceptionWithTag(Class<?> c, Throwable exception) {
        BranchLog.exception(c, exception);
    }
}
