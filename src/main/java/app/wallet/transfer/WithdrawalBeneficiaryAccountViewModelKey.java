/*
 * Returns the beneficiary account view model class name as a Dagger provides value, checked
 * non-null.
 */
package app.wallet.transfer;

public final class WithdrawalBeneficiaryAccountViewModelKey {

    public static String key() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(WithdrawalBeneficiaryAccountViewModelName.className());
    }
}
