package app.telnonix;

import rs.d_2;

/** Provides the key of the loan terms picker view model. */
public final class LoanTermsPickerBottomSheetViewModelKey implements rt.a_2 {
  /**
   * Returns the loan terms picker view model name after passing it through d_2.d.
   */
  public static String key() {
    return d_2.d(LoanTermsPickerBottomSheetViewModelName.viewModelName());
  }
}
