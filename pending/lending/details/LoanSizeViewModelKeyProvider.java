package lending.details;

import providers.ProviderUtils;

import factories.Factory;

/**
 * Provides the key under which the loan size calculator view model is bound.
 *
 */
public final class LoanSizeViewModelKeyProvider implements Factory {
  public static String viewModelKey() {
    // Turns the view model class name into its provider key.
    return ProviderUtils.toProviderKey(LoanSizeViewModelName.viewModelClassName());
  }
}
