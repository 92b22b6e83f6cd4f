/*
 * Returns the fully qualified AadhaarOtpViewModel class name, which serves as its key.
 */
package alritra;

public final class AadhaarOtpViewModelNames {
    public static String viewModelClassName() {
        return "co.dorrevia.core.ui.aadhar_ekyc.AadhaarOtpViewModel";
    }
}
