/*
 * Supplies the view model's class name as a key; checkNotNullFromProvides rejects a null value.
 */
package alritra;

import dagger.internal.Preconditions;


public final class AadhaarOtpViewModelKey {
    public static String viewModelKeyName() {
        return Preconditions.checkNotNullFromProvides(AadhaarOtpViewModelNames.viewModelClassName());
    }
}
