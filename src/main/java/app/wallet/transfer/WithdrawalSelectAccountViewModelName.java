/*
 * Returns the fully qualified class name of the select account view model.
 */
package app.wallet.transfer;

public final class WithdrawalSelectAccountViewModelName {

    public static String className() {
        return "co.dorrevia.wallets.ui.transfer.WithdrawalSelectAccountViewModel";
    }
}
