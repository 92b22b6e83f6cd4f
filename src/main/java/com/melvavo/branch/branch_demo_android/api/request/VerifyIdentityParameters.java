package com.melvavo.branch.branch_demo_android.api.request;

/**
 * Encapsulates the status of the user's ID verification that will be uploaded to the server as part of their account.
 */
public class VerifyIdentityParameters {

    // -------------------------------------------------------------------------
    // member variables
    // -------------------------------------------------------------------------

    private String status;

    // -------------------------------------------------------------------------
    // construction
    // -------------------------------------------------------------------------

    public VerifyIdentityParameters(String status) {
        // Status is a free-form String. No value is checked, so any text is stored, including
        // empty or null.
        this.status = status;
    }
}
