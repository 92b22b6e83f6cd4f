/*
 * Holds the values sent with a login request: identity tokens, optional tokens and details for
 * merging another account, app and device data, and phone confirmation fields. Only the nested
 * Builder can create instances, and its setters fill nullable fields in any order. build() passes
 * them all by position to the private constructor. The result exposes them through getters only,
 * with no way to change them afterwards.
 */
package com.melvavo.branch.branch_demo_android.api.request;

import com.melvavo.branch.branch_demo_android.api.model.DeviceData;
import com.melvavo.branch.branch_demo_android.api.model.SimData;
import com.melvavo.branch.branch_demo_android.api.model.UserAccountDetails;

/**
 * Parameters for a login request.
 */
public class LoginParameters {

    // -------------------------------------------------------------------------
    // member variables
    // -------------------------------------------------------------------------

    private final String fbUid;
    private final String fbToken;
    private final String authToken;

    /**
     * Not final, unlike the fields above, but still assigned only in the constructor; nothing in
     * this class changes it later.
     */
    private String mergeAuthToken;
    private UserAccountDetails mergeAccountDetails;

    /**
     * These fields are final and set once in the constructor.
     */
    private final String appVersionNumber;
    private final String referrerString;
    /**
     * deviceData and simData are stored by reference, so this object reflects whatever state those
     * instances have when they are read.
     */
    private final DeviceData deviceData;
    private final SimData simData;
    private String phoneNumber;
    private String countryCode;
    private String confirmationToken;
    /**
     * A Boolean rather than a boolean, so an unset value stays null and is distinct from an
     * explicit false.
     */
    private Boolean resend;
    private String customerContactId;

    // -------------------------------------------------------------------------
    // getters / setters
    // -------------------------------------------------------------------------

    public String getAppVersionNumber() {
        // Getters return stored values directly and apply no default, so each may return null when
        // its builder setter was never called.
        return appVersionNumber;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getConfirmationToken() {
        return confirmationToken;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCustomerContactId() {
        return customerContactId;
    }

    public DeviceData getDeviceData() {
        return deviceData;
    }

    public String getFbToken() {
        return fbToken;
    }

    public String getFbUid() {
        return fbUid;
    }

    public UserAccountDetails getMergeAccountDetails() {
        return mergeAccountDetails;
    }

    public String getMergeAuthToken() {
        return mergeAuthToken;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getReferrerString() {
        return referrerString;
    }

    /**
     * Returns null when the builder's setResend was never called.
     */
    public Boolean getResend() {
        return resend;
    }

    public SimData getSimData() {
        return simData;
    }

    // -------------------------------------------------------------------------
    // construction
    // -------------------------------------------------------------------------

    private LoginParameters(String fbUid, String fbToken, String mergeAuthToken, UserAccountDetails mergeAccountDetails, String appVersionNumber,
                            String referrerString, DeviceData deviceData, SimData simData, String phoneNumber, String countryCode,
                            String confirmationToken, Boolean resend, String customerContactId, String authToken) {

        // Copies each argument into its field with no checks, so any value the builder left unset
        // arrives here as null.
        this.fbUid = fbUid;
        this.fbToken = fbToken;
        this.mergeAuthToken = mergeAuthToken;
        this.mergeAccountDetails = mergeAccountDetails;

        this.appVersionNumber = appVersionNumber;
        this.referrerString = referrerString;
        this.deviceData = deviceData;
        this.simData = simData;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
        this.confirmationToken = confirmationToken;
        this.resend = resend;
        this.customerContactId = customerContactId;

        // authToken is the last constructor argument although its field sits with the other
        // tokens; build() must keep the same order.
        this.authToken = authToken;
    }

    // -------------------------------------------------------------------------
    // Builder
    // -------------------------------------------------------------------------

    public static class Builder {

        // -------------------------------------------------------------------------
        // member variables
        // -------------------------------------------------------------------------

        private String fbUid;
        /**
         * Builder fields start as null and match the outer fields one to one; build() reads them
         * at the moment it is called.
         */
        private String fbToken;
        private String authToken;

        private String mergeAuthToken;
        private UserAccountDetails mergeAccountDetails;

        private String appVersionNumber;
        private String referrerString;
        private DeviceData deviceData;
        private SimData simData;
        private String phoneNumber;
        private String countryCode;
        private String confirmationToken;
        private Boolean resend;
        private String customerContactId;

        // -------------------------------------------------------------------------
        // public methods
        // -------------------------------------------------------------------------

        public LoginParameters build() {
            // Arguments are matched by position, and most are Strings, so a swapped pair still
            // compiles but stores values in the wrong fields. When adding a field, add it to both
            // argument lists in the same place.
            return new LoginParameters(
                    this.fbUid,
                    this.fbToken,
                    this.mergeAuthToken,
                    this.mergeAccountDetails,
                    this.appVersionNumber,
                    this.referrerString,
                    this.deviceData,
                    this.simData,
                    this.phoneNumber,
                    this.countryCode,
                    this.confirmationToken,
                    this.resend,
                    this.customerContactId,
                    this.authToken);
        }
        /**
         * Each setter stores its value and returns this builder so calls can be chained. Calling
         * one twice keeps the last value, and building again gives a new object with the current
         * values.
         */
        public LoginParameters.Builder setAppVersionNumber(String appVersionNumber) {
            this.appVersionNumber = appVersionNumber;
            return this;
        }
        public LoginParameters.Builder setAuthToken(String authToken) {
            this.authToken = authToken;
            return this;
        }
        public LoginParameters.Builder setConfirmationToken(String confirmationToken) {
            this.confirmationToken = confirmationToken;
            return this;
        }
        public LoginParameters.Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }
        public LoginParameters.Builder setCustomerContactId(String customerContactId) {
            this.customerContactId = customerContactId;
            return this;
        }
        public LoginParameters.Builder setDeviceData(DeviceData deviceData) {
            this.deviceData = deviceData;
            return this;
        }
        public LoginParameters.Builder setFbToken(String fbToken) {
            this.fbToken = fbToken;
            return this;
        }
        public LoginParameters.Builder setFbUid(String fbUid) {
            this.fbUid = fbUid;
            return this;
        }
        public LoginParameters.Builder setMergeAccountDetails(UserAccountDetails mergeAccountDetails){
            this.mergeAccountDetails = mergeAccountDetails;
            return this;
        }
        public LoginParameters.Builder setMergeAuthToken(String mergeAuthToken) {
            this.mergeAuthToken = mergeAuthToken;
            return this;
        }
        public LoginParameters.Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }
        public LoginParameters.Builder setReferrerString(String referrerString) {
            this.referrerString = referrerString;
            return this;
        }
        /**
         * Passing null here resets resend to unset.
         */
        public LoginParameters.Builder setResend(Boolean resend) {
            this.resend = resend;
            return this;
        }
        public LoginParameters.Builder setSimData(SimData simData) {
            this.simData = simData;
            return this;
        }
    }
}
