/*
 * Describes an uploaded customer file: status, name, content type, and upload and download URLs
 * with expiry dates. Only the id and the upload URL are exposed by getters.
 */
package co.dorrevia.core.data.model;

import java.util.Date;

public class CustomerUpload {

    private String id;
    private CustomerUploadStatus status;
    private String fileName;
    private String contentType;
    private String uploadUrl;
    private String downloadUrl;
    private Date uploadUrlExpiration;
    private Date downloadUrlExpiration;

    public String getId() {
        return id;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public enum CustomerUploadStatus {

        PENDING_UPLOAD("status_pending_upload"),
        ACTIVE("status_active"),
        REJECTED("status_rejected");

        private String statusString;

        CustomerUploadStatus(String statusString) {
            this.statusString = statusString;
        }

        /**
         * Matches the prefixed form exactly, so "status_active" gives ACTIVE. Without a toString
         * override, ACTIVE.toString() is "ACTIVE", which this lookup does not accept.
         */
        public static CustomerUploadStatus fromString(String statusString) {
            for (CustomerUploadStatus status : values()) {
                if (status.statusString.equals(statusString)) {
                    return status;
                }
            }
            return null;
        }
    }
}
