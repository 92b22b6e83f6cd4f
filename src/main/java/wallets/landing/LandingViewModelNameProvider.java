package wallets.landing;

import dagger.internal.Preconditions;

public final class LandingViewModelNameProvider {
    public static String getViewModelClassName() {
        // Returns the same name as LandingViewModelNameKt, passed through Preconditions.checkNotNullFromProvides on each call.
        return Preconditions.checkNotNullFromProvides(LandingViewModelNameKt.getViewModelClassName());
    }
}
