/*
 * Assigns the presenter to LoanHistoryFragment's package-private field during member injection.
 */
package co.dorrevia.lending.ui.loan_history;

public final class LoanHistoryFragmentFieldInjector {
  public static void injectPresenter(LoanHistoryFragment instance,
      LoanHistoryPresenter presenter) {
    instance.loanHistoryPresenter = presenter;
  }
}
