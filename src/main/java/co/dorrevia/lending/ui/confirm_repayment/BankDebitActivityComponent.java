/*
 * Lets the bank debit confirmation screen receive its dependencies through inject.
 */
package co.dorrevia.lending.ui.confirm_repayment;

public interface BankDebitActivityComponent {
    void inject(ConfirmBankDebitActivity activity);
}
