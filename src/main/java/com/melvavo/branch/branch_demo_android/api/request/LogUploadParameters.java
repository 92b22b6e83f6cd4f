package com.melvavo.branch.branch_demo_android.api.request;

import co.dorrevia.core.data.model.LogFileType;

/**
 * Parameters describing a log file by its type and content hash.
 */
public class LogUploadParameters {

    // -------------------------------------------------------------------------
    // member variables
    // -------------------------------------------------------------------------

    /**
     * SHA-256 hash of the log file's content.
     */
    private String fileHashSha256;

    /**
     * Log file type.
     */
    private LogFileType fileType;

    // -------------------------------------------------------------------------
    // getters
    // -------------------------------------------------------------------------

    public String getFileHashSha256() {
        return fileHashSha256;
    }

    public LogFileType getFileType() {
        return fileType;
    }

    // -------------------------------------------------------------------------
    // construction
    // -------------------------------------------------------------------------

    public LogUploadParameters(LogFileType fileType, String fileHashSha256) {
        // Arguments come type first and hash second. The hash is stored as given, with no check
        // that it is really a SHA-256 value.
        this.fileType           = fileType;
        this.fileHashSha256     = fileHashSha256;
    }
}
