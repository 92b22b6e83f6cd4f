package alritra;

import rs.d_2;

import rt.a_2;

/**
 * Key derived from the class name in AadhaarOtpViewModelNames, so the two stay in step.
 */
public final class AadhaarOtpViewModelKey implements a_2 {
    public static String viewModelKeyName() {
        return d_2.d(AadhaarOtpViewModelNames.viewModelClassName());
    }
}
