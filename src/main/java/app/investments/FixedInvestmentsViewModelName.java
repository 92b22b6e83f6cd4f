package app.investments;

/** Holds the class name of the fixed investments view model, used as its key. */
public final class FixedInvestmentsViewModelName {
  /** The class name of the fixed investments view model. */
  public static String viewModelName() {
    // This string is the key, so it must stay equal to the view model's fully qualified class
    // name.
    return "co.dorrevia.investments.ui.fixed.FixedInvestmentsViewModel";
  }
}
