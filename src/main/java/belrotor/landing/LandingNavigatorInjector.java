package belrotor.landing;

import app.viewdata.AlbeVelFactory;

public final class LandingNavigatorInjector {
    /**
     * This writes the field directly, so albeVelNavigator must stay public.
     */
    public static void setNavigator(
            BelroTorLandingFragment memberInjectedClass, AlbeVelFactory navigator) {
        memberInjectedClass.albeVelNavigator = navigator;
    }
}
