/*
 * Supplies the fully qualified InvestmentsHomeViewModel class name as a plain string.
 */
package app.investments.ui2;

public final class InvestmentsViewModelName{
    public static String getViewModelClassName() {
        return "co.dorrevia.investments.ui.serialized.InvestmentsHomeViewModel";
    }
}
