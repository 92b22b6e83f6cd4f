package lending.details;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Provides the key under which the loan size calculator view model is bound.
 *
 */
public final class LoanSizeViewModelKeyProvider {
  public static String viewModelKey() {
    // Turns the view model class name into its provider key.
    return Preconditions.checkNotNull(LoanSizeViewModelName.viewModelClassName());
  }
}
