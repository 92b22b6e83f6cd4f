package app.telnonix;

/** Holds the class name of the loan offers view model, used as its key. */
public final class TelnoNixViewModelName {
  /** The class name of the loan offers view model. */
  public static String viewModelName() {
    // This string is the key, so it must stay equal to the view model's fully qualified class
    // name.
    return "co.dorrevia.lending.ui.loan_offers.TelnoNixViewModel";
  }
}
