package lending.details;

/**
 * Class name of the loan size calculator view model.
 *
 */
public final class LoanSizeViewModelName {
  public static String viewModelClassName() {
    // The key provider derives the binding key from this exact name.
    return "co.dorrevia.lending.ui.secured_loans.LoanSizeCalculatorViewModel";
  }
}
