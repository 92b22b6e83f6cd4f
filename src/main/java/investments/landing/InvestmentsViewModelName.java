/*
 * Gives the fully qualified class name of the landing view model.
 */
package investments.landing;

public final class InvestmentsViewModelName {
    public static String viewModelClassName() {
        return "co.dorrevia.investments.ui.landing.InvestmentsLandingViewModel";
    }
}
