/*
 * Supplies the select account view model class name as a Dagger provides value, checked non-null.
 */
package app.wallet.transfer;

public final class WithdrawalSelectAccountViewModelKey {

    public static String key() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(WithdrawalSelectAccountViewModelName.className());
    }
}
