/*
 * Writes log output straight to logcat, both for Timber calls through log and for LoggerSink
 * callers through logMessage and setMetadata. Messages without a tag go under "BranchLogger".
 */
package logging;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import logging2.BranchLoggerMetadata;

import timber.log.Timber;

/** The sink CompositeLogger uses when none is given: a Timber tree that writes to logcat. */
public final class DefaultLoggerSink extends Timber.Tree implements LoggerSink {
    private final LoggerSinkConfig config;
    private final Map<String, Object> metadata = new LinkedHashMap<>();

    public DefaultLoggerSink(LoggerSinkConfig config) {
        this.config = config;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // A throwable's stack trace is appended after a newline, so one logcat entry holds both
        // the message and the trace.
        Log.println(priority, tag != null ? tag : "BranchLogger", t != null ? message + '\n' + Log.getStackTraceString(t) : message);
    }

    @Override
    public void logMessage(String message) {
        Log.i("BranchLogger", message);
    }

    @Override
    public void setMetadata(BranchLoggerMetadata branchLoggerMetadata) {
        // The map key joins section and key with a slash, so section "user" and key "id" give
        // "user/id". A repeated pair replaces the earlier value but keeps its first position in
        // the insertion order.
        metadata.put(branchLoggerMetadata.getSection() + "/" + branchLoggerMetadata.getKey(), branchLoggerMetadata.getValue());
    }
}
