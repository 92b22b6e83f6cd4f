/*
 * Read-only result saying whether the user qualifies for a loan, with a reason string returned as
 * stored.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class LoanAvailable {
    private boolean qualified;
    private String reason;

    public String getReason() {
        return reason;
    }

    public boolean isQualified() {
        return qualified;
    }
}
