package app.di4;

import app.account.AccountStore;

import co.dorrevia.core.util.NavigationHandler;

import app.viewdata.AlbeVelFactory;

import lending.navigation.LendingNavigator;

import com.google.gson.Gson;

/**
 * Provider for the lending navigator service.
 * 
 * This class supplies a LendingNavigator instance. It uses the ServiceFactory
 * to create the actual instance.
 */
public final class ServiceProvider {
    /**
     * Constructs a LendingNavigator instance with the provided dependencies.
     * 
     * @param factory The factory that creates the navigator instance
     * @param accountStore The account data store
     * @param gson The JSON serialization library
     * @param navigationHandler Service for handling navigation actions
     * @param albeVelFactory Factory for serialized views
     * @return A not-null LendingNavigator instance
     */
    public static LendingNavigator provideService(ServiceFactory factory, AccountStore accountStore, Gson gson, NavigationHandler navigationHandler, AlbeVelFactory albeVelFactory) {
        // The provider keeps no state. Every call asks the factory again with the dependencies
        // passed in, so sharing one navigator is left to whoever calls this.
        return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createService(accountStore, gson, navigationHandler, albeVelFactory));
    }
}
