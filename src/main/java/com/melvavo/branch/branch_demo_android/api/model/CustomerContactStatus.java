/*
 * Contact statuses with lowercase wire strings. fromString returns the exact, case-sensitive
 * match, or null for unknown or null input. toString returns the wire string, so the two invert
 * each other.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum CustomerContactStatus {
    UNINITIALIZED("uninitialized"),
    PENDING("pending"),
    ACTIVE("active"),
    INACTIVATED("inactivated");

    private final String status;

    CustomerContactStatus(String status) {
        this.status = status;
    }

    public static CustomerContactStatus fromString(String statusString) {
        for(CustomerContactStatus status : values()) {
            if(status.status.equals(statusString)) {
                return status;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return status;
    }
}
