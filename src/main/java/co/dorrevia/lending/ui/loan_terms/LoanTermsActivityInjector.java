/*
 * LoanTermsBaseActivity casts its component to this and calls inject exactly once.
 */
package co.dorrevia.lending.ui.loan_terms;

public interface LoanTermsActivityInjector {

  void inject(LoanTermsActivity loanTermsActivity);
}
