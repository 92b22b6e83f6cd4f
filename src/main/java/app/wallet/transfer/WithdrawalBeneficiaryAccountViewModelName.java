/*
 * Returns the fully qualified class name of the beneficiary account view model.
 */
package app.wallet.transfer;

public final class WithdrawalBeneficiaryAccountViewModelName {

    public static String className() {
        return "co.dorrevia.wallets.ui.transfer.WithdrawalBeneficiaryAccountViewModel";
    }
}
