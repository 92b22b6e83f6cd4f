/*
 * Returns the fully qualified class name of the landing view model as a constant string.
 */
package wallets.landing;

public final class LandingViewModelNameKt {
    public static String getViewModelClassName() {
        return "co.dorrevia.wallets.ui.landing.WalletsLandingViewModel";
    }
}
