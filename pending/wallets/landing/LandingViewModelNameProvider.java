package wallets.landing;

import rs.d_2;

public final class LandingViewModelNameProvider implements rt.a_2 {
    public static String getViewModelClassName() {
        // Returns the same name as LandingViewModelNameKt, passed through d_2.d on each call.
        return d_2.d(LandingViewModelNameKt.getViewModelClassName());
    }
}
