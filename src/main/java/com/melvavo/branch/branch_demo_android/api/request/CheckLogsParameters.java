/*
 * Carries three SHA-256 hash strings, one each for the SMS log, the contact list and the installed
 * app packages; the values are stored as given and are neither computed nor checked here.
 */
package com.melvavo.branch.branch_demo_android.api.request;

/**
 * Encapsulates the check log parameters that are sent to the app server.
 */
public class CheckLogsParameters {

    // -------------------------------------------------------------------------
    // member variables
    // -------------------------------------------------------------------------

    private final String smsLogHashSha256;
    private final String contactListHashSha256;
    private final String appPackagesHashSha256;

    // -------------------------------------------------------------------------
    // construction
    // -------------------------------------------------------------------------

    public CheckLogsParameters(String smsLogHashSha256, String contactListHashSha256, String appPackagesHashSha256) {

        // Arguments are assigned in declaration order; all three are Strings, so callers must pass
        // them in the same order.
        this.smsLogHashSha256           = smsLogHashSha256;
        this.contactListHashSha256      = contactListHashSha256;
        this.appPackagesHashSha256      = appPackagesHashSha256;
    }
}
