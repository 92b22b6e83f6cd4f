/*
 * Holds the investments home view model's fully qualified class name as a string.
 */
package app.base.ui;

public final class InvestmentsViewModelNames {
    public static String viewModelClassName() {
        return "co.dorrevia.investments.ui.home.InvestmentsNativeHomeViewModel";
    }
}
