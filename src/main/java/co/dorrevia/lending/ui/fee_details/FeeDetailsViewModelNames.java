package co.dorrevia.lending.ui.fee_details;

/**
 * Supplies the fully-qualified class name of {@link FeeDetailsViewModel}.
 */
public final class FeeDetailsViewModelNames {
    /**
     * Must equal FeeDetailsViewModel's fully qualified name; renaming or moving that class
     * requires updating this string.
     */
    public static String viewModelClassName() {
        return "co.dorrevia.lending.ui.fee_details.FeeDetailsViewModel";
    }
}
