package app.viewmodel;

import app.account.AccountStore;
import app.investments2.InvestmentsNavigator;
import app.viewdata.AlbeVelFactory;

import co.dorrevia.core.util.NavigationHandler;

import du.Intrinsics;

/**
 * Builds an InvestmentsNavigator from its three dependencies. It holds no state, so one instance
 * can serve every call.
 */
public final class ScreenViewModelFactory {

    public final InvestmentsNavigator create(AccountStore preferences,
                                             NavigationHandler branch1SupportUtility,
                                             AlbeVelFactory albeVelNavigator) {
        Intrinsics.h(preferences, "preferences");
        Intrinsics.h(branch1SupportUtility, "branch1SupportUtility");
        Intrinsics.h(albeVelNavigator, "albeVelNavigator");

        return new InvestmentsNavigator(preferences, branch1SupportUtility, albeVelNavigator);
    }
}
