/*
 * Contract a Hilt component fulfils to fill a LoanHistoryFragment's injected members.
 */
package co.dorrevia.lending.ui.loan_history;

public interface LoanHistoryFragmentInjector {

  void inject(LoanHistoryFragment reference);
}
