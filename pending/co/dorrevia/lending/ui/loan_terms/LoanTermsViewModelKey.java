package co.dorrevia.lending.ui.loan_terms;

import rs.d_2;

public final class LoanTermsViewModelKey implements rt.a_2 {

  public static String getViewModelKey() {
    // Follows the name string, so the key changes whenever that string changes.
    return d_2.d(LoanTermsViewModelName.getViewModelClassName());
  }
}
