/*
 * Holds one identity record with its type, label, upload flag and list of IdentityDocument
 * entries. The nested Status and Type enums map wire strings to constants through static get
 * lookups, which return null for unknown or null input.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import java.util.List;

public class Identity {
    private int id;
    private Type identityType;
    private String identityTypeLabel;
    private Status status;
    private boolean uploadRequired;
    private List<IdentityDocument> documents;

    public List<IdentityDocument> getDocuments() {
        return documents;
    }

    public Type getIdentityType() {
        return identityType;
    }

    public String getIdentityTypeLabel() {
        return identityTypeLabel;
    }

    public boolean isUploadRequired() {
        return uploadRequired;
    }

    /**
     * Unlike Type, Status does not override toString, so it prints the constant name, such as
     * STATUS_ACTIVE, rather than its wire string.
     */
    public enum Status {
        STATUS_ACTIVE("status_active"),
        STATUS_REJECTED("status_rejected"),
        STATUS_PENDING_UPLOAD("status_pending_upload"),
        STATUS_PENDING_VERIFICATION("status_pending_verification");

        private final String value;

        Status(String value) {
            this.value = value;
        }

        public static Status get(String status) {
            for (Status value : values()) {
                if (value.value.equals(status)) {
                    return value;
                }
            }
            return null;
        }
    }

    public enum Type {
        NATIONAL_ID("national_id"),
        VOTER_ID("voter_id"),
        DRIVERS_LICENSE("drivers_license"),
        AADHAAR("aadhaar"),
        INE("ine"),
        IFE("ife");

        private String value;

        Type(String value) {
            this.value = value;
        }

        public static Type get(String docType) {
            for (Type value : values()) {
                if (value.value.equals(docType)) {
                    return value;
                }
            }
            return null;
        }

        /**
         * Returns the wire string, such as national_id rather than NATIONAL_ID, so
         * Type.get(NATIONAL_ID.toString()) gives back NATIONAL_ID.
         */
        public String toString() {
            return value;
        }
    }
}
