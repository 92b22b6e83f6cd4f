package app.telnonix;

import dagger.internal.Preconditions;

/** Provides the key of the loan terms picker view model. */
public final class LoanTermsPickerBottomSheetViewModelKey {
  /**
   * Returns the loan terms picker view model name after passing it through Preconditions.d.
   */
  public static String key() {
    return Preconditions.checkNotNullFromProvides(LoanTermsPickerBottomSheetViewModelName.viewModelName());
  }
}
