/*
 * Receives plain log messages and updates to logger metadata.
 */
package logging;

import logging2.BranchLoggerMetadata;

public interface LoggerSink {
    void logMessage(String message);

    void setMetadata(BranchLoggerMetadata branchLoggerMetadata);
}
