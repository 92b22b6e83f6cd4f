/*
 * Contract for filling in a ConfirmWalletDebitActivity's dependencies after it is created.
 */
package co.dorrevia.lending.ui.confirm_repayment;

public interface ConfirmWalletDebitActivityMembersInjector {
    void injectMembers(ConfirmWalletDebitActivity confirmWalletDebitActivity);
}
