/*
 * Builds account-detail update requests. Three static factories each create an empty instance and
 * set exactly one field for a single-purpose update: install referrer, promotion code or app
 * version. Other fields are filled through public setters after construction: country code, birth
 * date, email, legal name and national ID number. Any field left untouched stays null.
 */
package com.melvavo.branch.branch_demo_android.api.request;

/**
 * Parameters for updating a user's account details.
 */
public class UserAccountDetailsParameters {


    // -------------------------------------------------------------------------
    // member variables
    // -------------------------------------------------------------------------

    private String referrerString;
    private String countryCode;
    private String dateOfBirth;
    private String email;
    private String legalName;
    private String nationalIdNumber;
    private String promotionCode;
    private String appVersionNumber;

    // -------------------------------------------------------------------------
    // construction
    // -------------------------------------------------------------------------

    protected UserAccountDetailsParameters() {

    }

    /**
     * Uses the private setter, so outside code can set the referrer only through this factory.
     */
    public static UserAccountDetailsParameters newParametersForInstallReferrerUpdate(String referrerString) {

        UserAccountDetailsParameters accountDetailsParametersCreator = new UserAccountDetailsParameters();
        accountDetailsParametersCreator.setReferrerString(referrerString);
        return accountDetailsParametersCreator;
    }

    /**
     * Only promotionCode is set; every other field is null.
     */
    public static UserAccountDetailsParameters newParametersForPromotionalCodeRedemption(String promotionCode) {

        UserAccountDetailsParameters accountDetailsParametersCreator = new UserAccountDetailsParameters();
        accountDetailsParametersCreator.setPromotionCode(promotionCode);
        return accountDetailsParametersCreator;
    }

    /**
     * Only appVersionNumber is set here; because setAppVersionNumber is public, it can also be
     * changed later.
     */
    public static UserAccountDetailsParameters newParametersForVersionNumberUpdate(String appVersionNumber) {

        UserAccountDetailsParameters accountDetailsParametersCreator = new UserAccountDetailsParameters();
        accountDetailsParametersCreator.setAppVersionNumber(appVersionNumber);
        return accountDetailsParametersCreator;
    }

    private void setReferrerString(String referrerString) {
        this.referrerString = referrerString;
    }

    /**
     * Getters exist for only five fields; referrerString, email and appVersionNumber can be
     * written but not read back through this class.
     */
    public String getCountryCode() {
        return countryCode;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getNationalIdNumber() {
        return nationalIdNumber;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setAppVersionNumber(String appVersionNumber) {
        this.appVersionNumber = appVersionNumber;
    }

    /**
     * Setters overwrite without validation and can be called on an instance from any factory,
     * which mixes several updates into one request.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setNationalIdNumber(String nationalIdNumber) {
        this.nationalIdNumber = nationalIdNumber;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }
}
