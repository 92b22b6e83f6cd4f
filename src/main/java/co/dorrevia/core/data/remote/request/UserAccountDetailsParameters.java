/*
 * Collects optional account fields for a user-details request. Each static factory fills exactly
 * one field and leaves the rest null, so the object carries only the change it names. The public
 * setters let callers fill in country, date of birth, name, national id and email on an instance.
 * Email, app version and referrer are written but never read back here.
 */
package co.dorrevia.core.data.remote.request;

public class UserAccountDetailsParameters {

  private String appVersionNumber;
  private String countryCode;
  private String dateOfBirth;
  private String email;
  private String legalName;
  private String nationalIdNumber;
  private String promotionCode;
  private String referrerString;

  /**
   * Prevent instantiation for internal use only.
   */
  protected UserAccountDetailsParameters() {}

  /**
   * The only way to set the referrer, since its setter is private.
   */
  public static UserAccountDetailsParameters newParametersForInstallReferrerUpdate(
      String installReferrerString) {
    UserAccountDetailsParameters parameters = new UserAccountDetailsParameters();
    parameters.setReferrerString(installReferrerString);
    return parameters;
  }

  /**
   * The returned object has promotionCode set and every other field null, so for example
   * getCountryCode() returns null.
   */
  public static UserAccountDetailsParameters newParametersForPromotionalCodeRedemption(
      String promotionCode) {
    UserAccountDetailsParameters parameters = new UserAccountDetailsParameters();
    parameters.setPromotionCode(promotionCode);
    return parameters;
  }

  /**
   * Sets only the app version, which has no getter here.
   */
  public static UserAccountDetailsParameters newParametersForVersionNumberUpdate(
      String versionNumber) {
    UserAccountDetailsParameters parameters = new UserAccountDetailsParameters();
    parameters.setAppVersionNumber(versionNumber);
    return parameters;
  }

  private void setReferrerString(String referrerString) {
    this.referrerString = referrerString;
  }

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

  /**
   * Updates the current version of the app.
   * @param appVersionNumber an App version string to update.
   */
  public void setAppVersionNumber(String appVersionNumber) {
    this.appVersionNumber = appVersionNumber;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public void setDateOfBirth(String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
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

  public void setEmail(String email){
    this.email = email;
  }

}
