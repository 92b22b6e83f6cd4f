/*
 * Holds a repayment commitment: a float amount, its date, the loan id, and the reason and status
 * as enums. It has no logic beyond getters.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import java.util.Date;

public class Commitment {

    private float amount;
    private Date commitmentDate;
    private String loanId;
    private CommitmentReason reason;
    private CommitmentStatus status;

    public float getAmount() {
        return amount;
    }

    public Date getCommitmentDate() {
        return commitmentDate;
    }

    public String getLoanId() {
        return loanId;
    }

    public CommitmentReason getReason() {
        return reason;
    }

    public CommitmentStatus getStatus() {
        return status;
    }
}
