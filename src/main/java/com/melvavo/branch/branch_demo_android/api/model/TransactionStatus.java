/*
 * Pairs each transaction status with a string code: toString returns the code and fromString maps
 * it back.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum TransactionStatus {

    COMPLETE("status_complete"),
    VOID("status_void"),
    PENDING("status_pending"),
    CANCELLED("status_cancelled");

    private String statusString;

    TransactionStatus(String statusString) {
        this.statusString = statusString;
    }

    /**
     * Linear, case-sensitive scan: "status_void" gives VOID, while "STATUS_VOID", unknown codes
     * and null all give null.
     */
    public static TransactionStatus fromString(String type) {
        for (TransactionStatus status : values()) {
            if (status.statusString.equals(type)) {
                return status;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return statusString;
    }
}
