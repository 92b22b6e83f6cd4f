/*
 * Supplies the fully qualified landing view model class name as a constant string.
 */
package belrotor.landing;

public final class ViewModelClassName {

    public static String viewModelClassName() {
        return "co.dorrevia.product_registrations.ui.landing.BelroTorLandingViewModel";
    }
}
