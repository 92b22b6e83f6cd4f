/*
 * Pairs a log file type with the SHA-256 hash of that file, both set once by the constructor and
 * read through getters.
 */
package co.dorrevia.core.data.remote.request;

import co.dorrevia.core.data.model.LogFileType;

public class LogUploadParameters {

    private LogFileType fileType;
    private String fileHashSha256;

    public LogUploadParameters(LogFileType fileType, String fileHashSha256) {
        this.fileType = fileType;
        this.fileHashSha256 = fileHashSha256;
    }

    public String getFileHashSha256() {
        return fileHashSha256;
    }

    public LogFileType getFileType() {
        return fileType;
    }
}
