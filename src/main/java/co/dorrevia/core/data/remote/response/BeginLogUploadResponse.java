/*
 * Immutable reply holding an s3DirectPost string; the no-argument constructor leaves it null.
 */
package co.dorrevia.core.data.remote.response;

public final class BeginLogUploadResponse extends BranchApiResponse {

    private final String s3DirectPost;

    public BeginLogUploadResponse(String s3DirectPost) {
        this.s3DirectPost = s3DirectPost;
    }

    /**
     * Delegates with null, so callers must handle a missing value.
     */
    public BeginLogUploadResponse() {
        this(null);
    }

    public final String getS3DirectPost() {
        return s3DirectPost;
    }
}
