/*
 * Static setter that places a ConfirmRepaymentPresenter2 into a ConfirmWalletDebitActivity's
 * presenter field.
 */
package co.dorrevia.lending.ui.confirm_repayment;

public final class ConfirmWalletDebitActivityFieldSetters {
    public static void setPresenter(ConfirmWalletDebitActivity instance, ConfirmRepaymentPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
