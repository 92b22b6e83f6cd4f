package co.dorrevia.lending.ui.loan_details;

/**
 * Supplies the fully-qualified class name of {@link LoanDetailsViewModel}.
 */
public final class LoanDetailsViewModelNames {
    /**
     * Must equal LoanDetailsViewModel's fully qualified name; renaming or moving that class
     * requires updating this string.
     */
    public static String viewModelClassName() {
        return "co.dorrevia.lending.ui.loan_details.LoanDetailsViewModel";
    }
}
