package app.investments;

import rs.d_2;

/** Provides the key of the fixed investments view model. */
public final class FixedInvestmentsViewModelKey implements rt.a_2 {
  /**
   * Returns the view model name after passing it through d_2.d.
   */
  public static String key() {
    return d_2.d(FixedInvestmentsViewModelName.viewModelName());
  }
}
