package co.dorrevia.loanextension.presentation;

import dagger.internal.Preconditions;

/**
 * Hilt view-model key of co.dorrevia.loanextension.presentation.LoanExtensionViewModel: the class name the activity component lists among its view models.
 */
public final class LoanExtensionViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides("co.dorrevia.loanextension.presentation.LoanExtensionViewModel");
  }
}
