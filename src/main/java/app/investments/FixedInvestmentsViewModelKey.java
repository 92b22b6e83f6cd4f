package app.investments;

import dagger.internal.Preconditions;

/** Provides the key of the fixed investments view model. */
public final class FixedInvestmentsViewModelKey {
  /**
   * Returns the view model name after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String key() {
    return Preconditions.checkNotNullFromProvides(FixedInvestmentsViewModelName.viewModelName());
  }
}
