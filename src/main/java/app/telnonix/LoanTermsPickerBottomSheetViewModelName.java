package app.telnonix;

/** Holds the class name of the loan terms picker view model, used as its key. */
public final class LoanTermsPickerBottomSheetViewModelName {
  /** The class name of the loan terms picker view model. */
  public static String viewModelName() {
    // This string is the key, so it must match the view model's fully qualified class name.
    return "co.dorrevia.lending.ui.loan_offers.LoanTermsPickerBottomSheetViewModel";
  }
}
