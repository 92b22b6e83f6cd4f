/*
 * Supplies the view model class name string as a Dagger provides value, checked non-null.
 */
package app.wallet.transfer;

public final class WithdrawalAccountViewModelKey {

    public static String key() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(WithdrawalAccountViewModelName.className());
    }
}
