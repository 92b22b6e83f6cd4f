/*
 * Builds an InvestmentsNavigator from account preferences, a navigation handler and an
 * AlbeVelFactory, and rejects null inputs before construction.
 */
package app.viewmodel;

import app.account.AccountStore;
import app.investments2.InvestmentsNavigator;
import app.viewdata.AlbeVelFactory;

import co.dorrevia.core.util.NavigationHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenViewModelFactory {

    public final InvestmentsNavigator create(AccountStore preferences,
                                             NavigationHandler branch1SupportUtility,
                                             AlbeVelFactory albeVelNavigator) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(branch1SupportUtility, "branch1SupportUtility");
        Intrinsics.checkNotNullParameter(albeVelNavigator, "albeVelNavigator");

        // Each call returns a new navigator and nothing is cached, so any reuse or scoping is up
        // to the caller.
        return new InvestmentsNavigator(preferences, branch1SupportUtility, albeVelNavigator);
    }
}
