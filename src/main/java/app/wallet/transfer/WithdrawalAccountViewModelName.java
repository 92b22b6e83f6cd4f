/*
 * Returns the fully qualified class name of the withdrawal account view model.
 */
package app.wallet.transfer;

public final class WithdrawalAccountViewModelName {

    public static String className() {
        return "co.dorrevia.wallets.ui.transfer.WithdrawalAccountViewModel";
    }
}
