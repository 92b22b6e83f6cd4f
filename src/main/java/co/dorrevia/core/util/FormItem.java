package co.dorrevia.core.util;

import app.model.LogList;

import co.dorrevia.core.data.model.LogFileType;

/** Reads the device logs that the log upload sends, and digests them for check_logs. */
public interface FormItem {
    LogList getLogList(LogFileType logFileType);

    /** The SHA-1 of the serialized items, or null when it cannot be computed. */
    String getLogHash(LogList logList);
}
