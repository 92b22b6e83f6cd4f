/*
 * Maps authorization states to their wire strings. fromString does a linear lookup and toString
 * returns the wire string.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum FinancialAuthorizationStatus {
    NONE("authorization_status_none"),
    AUTHORIZED("authorization_status_authorized"),
    FAILED_AUTHORIZATION("authorization_status_failed_authorization");

    private final String statusString;

    FinancialAuthorizationStatus(String statusString) {
        this.statusString = statusString;
    }

    /**
     * Returns null for an unknown or null value, since String.equals is false for null.
     */
    public static FinancialAuthorizationStatus fromString(String value) {
        for (FinancialAuthorizationStatus status : values()) {
            if (status.statusString.equals(value)) {
                return status;
            }
        }

        return null;
    }

    public String toString() {
        return statusString;
    }
}
