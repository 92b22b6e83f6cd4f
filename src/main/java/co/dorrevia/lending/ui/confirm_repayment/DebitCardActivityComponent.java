/*
 * Lets the debit card confirmation screen receive its dependencies through inject.
 */
package co.dorrevia.lending.ui.confirm_repayment;

public interface DebitCardActivityComponent {
    void inject(ConfirmDebitCardDebitActivity activity);
}
