/*
 * Returns the LoanTermsViewModel class name for use as its key.
 */
package co.dorrevia.lending.ui.loan_terms;

import dagger.internal.Preconditions;

public final class LoanTermsViewModelKey {

  public static String getViewModelKey() {
    // Dagger's checkNotNullFromProvides throws if the name is null.
    return Preconditions.checkNotNullFromProvides(LoanTermsViewModelName.getViewModelClassName());
  }
}
