package com.melvavo.branch.branch_demo_android.api.request;

/**
 * Encapsulates a gcm registration token that will be uploaded to the server as part of the user's account.
 */
public class GcmRegistrationParameters {

    // -------------------------------------------------------------------------
    // member variables
    // -------------------------------------------------------------------------

    private String registrationToken;

    // -------------------------------------------------------------------------
    // construction
    // -------------------------------------------------------------------------

    public GcmRegistrationParameters(String registrationToken) {
        // The token is stored as given; nothing here checks that it is non-null or non-empty.
        this.registrationToken = registrationToken;
    }
}
