/*
 * Pairs a file name with its MIME type; both are set once in the constructor and have no getters.
 */
package co.dorrevia.core.data.remote.request;

public class FileUploadParameters {

    private String filename;
    private String mimetype;

    public FileUploadParameters(final String filename, final String mimetype) {
        this.filename = filename;
        this.mimetype = mimetype;
    }
}
