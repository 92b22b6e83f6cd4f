/*
 * Commitment statuses, each paired with a code string. toString keeps the default constant name.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum  CommitmentStatus {
    UNPAID("status_unpaid"),
    PAID("status_paid");

    private final String statusString;

    CommitmentStatus(String statusString) {
        this.statusString = statusString;
    }
}
