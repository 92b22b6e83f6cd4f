/*
 * Returns the fully qualified class name of the native confirm view model.
 */
package app.wallet.transfer;

public final class WithdrawalNativeConfirmViewModelName {

    public static String className() {
        return "co.dorrevia.wallets.ui.transfer.WithdrawalNativeConfirmViewModel";
    }
}
