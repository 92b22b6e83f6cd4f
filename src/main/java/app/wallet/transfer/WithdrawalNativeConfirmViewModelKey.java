/*
 * Supplies the native confirm view model class name as a Dagger provides value, checked non-null.
 */
package app.wallet.transfer;

public final class WithdrawalNativeConfirmViewModelKey {

    public static String key() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(WithdrawalNativeConfirmViewModelName.className());
    }
}
