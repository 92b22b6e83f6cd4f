/*
 * Pairs a CommitmentReason with a date for creating a commitment; both fields are final and set
 * only in the constructor.
 */
package com.melvavo.branch.branch_demo_android.api.request;

import com.melvavo.branch.branch_demo_android.api.model.CommitmentReason;

import java.util.Date;

/**
 * Parameters to create commitment.
 */
public class CreateCommitmentParameters {

    // -------------------------------------------------------------------------
    // member variables
    // -------------------------------------------------------------------------

    private final CommitmentReason reason;
    private final Date commitmentDate;

    // -------------------------------------------------------------------------
    // construction
    // -------------------------------------------------------------------------

    public CreateCommitmentParameters(CommitmentReason commitmentReason, Date commitmentDate) {

        // The Date is stored by reference, so a caller that mutates it after construction changes
        // this object's value too.
        this.reason                             = commitmentReason;
        this.commitmentDate                 = commitmentDate;
    }

}
