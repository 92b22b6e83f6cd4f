/*
 * Reply for a new file upload, holding its id, status, mimetype, filename and an s3DirectPost
 * string, all set once in the constructor.
 */
package co.dorrevia.core.data.remote.response;

public class CreateFileUploadResponse extends BranchApiResponse {

    private String id;

    private String status;

    private String mimetype;

    private String filename;

    private String s3DirectPost;

    public CreateFileUploadResponse(String id, String status, String mimetype, String filename, String s3DirectPost) {
        this.id = id;
        this.status = status;
        this.mimetype = mimetype;
        this.filename = filename;
        this.s3DirectPost = s3DirectPost;
    }

    public String getFilename() {
        return filename;
    }

    public String getId() {
        return id;
    }

    public String getMimetype() {
        return mimetype;
    }

    public String getS3DirectPost() {
        return s3DirectPost;
    }

    public String getStatus() {
        return status;
    }
}
