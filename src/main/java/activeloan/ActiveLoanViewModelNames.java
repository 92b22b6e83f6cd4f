/*
 * Supplies a fixed, fully qualified view-model class name as a string.
 */
package activeloan;

public final class ActiveLoanViewModelNames {
    public static String viewModelName() {
        return "co.dorrevia.lending.ui.active_loan.ActiveLoanViewModel";
    }
}
