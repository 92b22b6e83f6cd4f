package app.telnonix;

import dagger.internal.Preconditions;

/** Provides the key of the loan offers view model. */
public final class TelnoNixViewModelKey {
  /**
   * Returns the loan offers view model name after passing it through Preconditions.d.
   */
  public static String key() {
    return Preconditions.checkNotNullFromProvides(TelnoNixViewModelName.viewModelName());
  }
}
