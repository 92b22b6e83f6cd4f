/*
 * Request value for logging in, made only through the nested Builder because most of its seventeen
 * inputs are optional and depend on the sign-in path. A caller creates a Builder, chains the
 * setters it needs and calls build, which passes every builder field, in order, to the private
 * constructor. The built object is immutable; most values have a getter, and hasOptedForWhatsApp
 * has none.
 */
package co.dorrevia.core.data.remote.request;

import co.dorrevia.core.data.model.DeviceData;
import co.dorrevia.core.data.model.SimData;
import co.dorrevia.core.data.model.UserAccountDetails;

/**
 * Silences the IDE hint that suggests narrowing the access of members here.
 */
@SuppressWarnings("WeakerAccess")
public class LoginParameters {

    private final String fbUid;
    private final String fbToken;
    /**
     * These two merge values travel together, and nothing here checks that both or neither are
     * set.
     */
    private final String mergeAuthToken;
    private final UserAccountDetails mergeAccountDetails;
    private final String appVersionNumber;
    private final String referrerString;
    private final DeviceData deviceData;
    private final SimData simData;
    private final String phoneNumber;
    private final String countryCode;
    private final String confirmationToken;
    /**
     * A Boolean, so an unset value stays null rather than false.
     */
    private final Boolean resend;
    private final String customerContactId;
    private final String authToken;
    private final String appSignatureFingerprint;
    private final RecoveryQuestionsRequest recoveryQuestionsRequest;
    private final Boolean hasOptedForWhatsApp;

    /**
     * Private, so every instance comes from Builder.build. The annotation only silences the hint
     * that a parameter always gets the same value.
     */
    @SuppressWarnings("SameParameterValue")
    private LoginParameters(final String fbUid, final String fbToken, final String mergeAuthToken, final UserAccountDetails mergeAccountDetails, final String appVersionNumber, final String referrerString, final DeviceData deviceData, final SimData simData, final String phoneNumber, final String countryCode, final String confirmationToken, final Boolean resend, final String customerContactId, final String authToken, final String appSignatureFingerprint, final RecoveryQuestionsRequest recoveryQuestionsRequest, final Boolean hasOptedForWhatsApp) {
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
        this.authToken = authToken;
        this.appSignatureFingerprint = appSignatureFingerprint;
        this.recoveryQuestionsRequest = recoveryQuestionsRequest;
        this.hasOptedForWhatsApp = hasOptedForWhatsApp;
    }

    public String getAppSignatureFingerprint() {
        return appSignatureFingerprint;
    }

    public String getAppVersionNumber() {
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

    /**
     * Returns the value as passed to the builder, null when no recovery questions were set.
     */
    public RecoveryQuestionsRequest getRecoveryQuestionsRequest() {
        return recoveryQuestionsRequest;
    }

    @SuppressWarnings("unused")
    public String getReferrerString() {
        return referrerString;
    }

    /**
     * May return null when setResend was never called, so callers unboxing it must handle that
     * case.
     */
    public Boolean getResend() {
        return resend;
    }

    public SimData getSimData() {
        return simData;
    }

    /**
     * Holds every login value as a mutable field, each null until its setter runs. No setter
     * checks its input and build does no validation, so any mix of values, including none, yields
     * an object. Each setter returns this so calls can be chained.
     */
    public static class Builder {

        private String fbUid;
        private String fbToken;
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
        private String authToken;
        private String appSignatureFingerprint;
        private RecoveryQuestionsRequest recoveryQuestionsRequest;
        private Boolean hasOptedForWhatsApp;

        /**
         * The arguments must follow the private constructor's parameter order exactly; most are
         * Strings, so swapping two of them still compiles while putting values in the wrong
         * fields. Each call makes a new instance from the builder's current values.
         */
        public LoginParameters build() {
            return new LoginParameters(fbUid, fbToken, mergeAuthToken, mergeAccountDetails, appVersionNumber, referrerString, deviceData, simData, phoneNumber, countryCode, confirmationToken, resend, customerContactId, authToken, appSignatureFingerprint, recoveryQuestionsRequest, hasOptedForWhatsApp);
        }

        public Builder setAppSignatureFingerprint(String appSignatureFingerprint) {
            this.appSignatureFingerprint = appSignatureFingerprint;
            return this;
        }

        public Builder setAppVersionNumber(String appVersionNumber) {
            this.appVersionNumber = appVersionNumber;
            return this;
        }

        public Builder setAuthToken(String authToken) {
            this.authToken = authToken;
            return this;
        }

        public Builder setConfirmationToken(String confirmationToken) {
            this.confirmationToken = confirmationToken;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setCustomerContactId(String customerContactId) {
            this.customerContactId = customerContactId;
            return this;
        }

        public Builder setDeviceData(DeviceData deviceData) {
            this.deviceData = deviceData;
            return this;
        }

        public Builder setFbToken(String fbToken) {
            this.fbToken = fbToken;
            return this;
        }

        public Builder setFbUid(String fbUid) {
            this.fbUid = fbUid;
            return this;
        }

        /**
         * The outer class keeps this value but has no getter for it.
         */
        public Builder setHasOptedForWhatsApp(Boolean hasOptedForWhatsApp) {
            this.hasOptedForWhatsApp = hasOptedForWhatsApp;
            return this;
        }

        public Builder setMergeAccountDetails(UserAccountDetails mergeAccountDetails) {
            this.mergeAccountDetails = mergeAccountDetails;
            return this;
        }

        public Builder setMergeAuthToken(String mergeAuthToken) {
            this.mergeAuthToken = mergeAuthToken;
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setRecoveryQuestionsRequest(RecoveryQuestionsRequest recoveryQuestionsRequest) {
            this.recoveryQuestionsRequest = recoveryQuestionsRequest;
            return this;
        }

        public Builder setReferrerString(String referrerString) {
            this.referrerString = referrerString;
            return this;
        }

        public Builder setResend(Boolean resend) {
            this.resend = resend;
            return this;
        }

        public Builder setSimData(SimData simData) {
            this.simData = simData;
            return this;
        }
    }
}
