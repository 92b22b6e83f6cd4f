/*
 * Supplies the fully qualified LoanTermsViewModel class name as a string.
 */
package co.dorrevia.lending.ui.loan_terms;

public final class LoanTermsViewModelName {

  public static String getViewModelClassName() {
    return "co.dorrevia.lending.ui.loan_terms.LoanTermsViewModel";
  }
}
