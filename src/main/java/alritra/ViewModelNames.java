/*
 * Supplies AadhaarCaptchaViewModel's fully qualified class name as a constant.
 */
package alritra;

public final class ViewModelNames {
  public static final String getViewModelClassName() {
    return "co.dorrevia.core.ui.aadhar_ekyc.AadhaarCaptchaViewModel";
  }
}
