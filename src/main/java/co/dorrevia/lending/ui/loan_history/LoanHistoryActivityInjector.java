/*
 * Contract a Hilt component fulfils to fill a LoanHistoryActivity's injected members.
 */
package co.dorrevia.lending.ui.loan_history;

public interface LoanHistoryActivityInjector {

  void inject(LoanHistoryActivity reference);
}
