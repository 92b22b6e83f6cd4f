/*
 * Maps each loan state to its status_ wire string, with fromString and toString converting in both
 * directions.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum LoanStatus {
    NEW("status_new"),
    OUTSTANDING("status_outstanding"),
    DEFAULTED("status_defaulted"),
    REPAID("status_repaid"),
    DELETED("status_deleted"),
    DISBURSABLE("status_disbursable"),
    PENDING_API_DISBURSEMENT("status_pending_api_disbursement"),
    REJECTED("status_rejected"),
    SUBMITTED("status_submitted"),
    PENDING_HUMAN_REVIEW("status_pending_human_review");

    private String status;

    LoanStatus(String status) {
        this.status = status;
    }

    /**
     * Scans all ten constants. An unknown or null status returns null rather than throwing, so
     * callers must handle null.
     */
    public static LoanStatus fromString(String status) {
        for (LoanStatus value : values()) {
            if (value.status.equals(status)) {
                return value;
            }
        }

        return null;
    }

    public String toString() {
        return status;
    }
}
