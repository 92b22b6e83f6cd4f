/*
 * Lets the component fill a CashRepaymentAccountActivity when HiltCashRepaymentAccountActivityBase
 * calls inject.
 */
package co.dorrevia.lending.ui.repayment_account;

public interface CashRepaymentAccountInjector {

  void inject(CashRepaymentAccountActivity cashRepaymentAccountActivity);
}
