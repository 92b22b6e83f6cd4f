/*
 * Lets the component fill RepaymentAccountActivityHilt's fields when its Hilt base calls inject.
 */
package co.dorrevia.lending.ui.repayment_account;

public interface RepaymentAccountActivityInjector {

  void inject(RepaymentAccountActivityHilt repaymentAccountActivity);
}
