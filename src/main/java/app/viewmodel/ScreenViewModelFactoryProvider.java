/*
 * A static provider that takes the factory instance as a parameter, forwards to its create method,
 * and uses Dagger's Preconditions so that a null result throws instead of being returned.
 */
package app.viewmodel;

import app.account.AccountStore;
import app.investments2.InvestmentsNavigator;
import app.viewdata.AlbeVelFactory;

import co.dorrevia.core.util.NavigationHandler;

public final class ScreenViewModelFactoryProvider {

    public static InvestmentsNavigator provide(ScreenViewModelFactory instance,
                                                   AccountStore preferences,
                                                   NavigationHandler branch1SupportUtility,
                                                   AlbeVelFactory albeVelNavigator) {
        // Delegates creation to the factory and returns whatever checkNotNullFromProvides gives back for
        // it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.create(preferences, branch1SupportUtility, albeVelNavigator));
    }
}
