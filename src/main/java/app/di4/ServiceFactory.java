package app.di4;

import app.account.AccountStore;

import co.dorrevia.core.util.NavigationHandler;

import app.viewdata.AlbeVelFactory;

import lending.navigation.LendingNavigator;

import com.google.gson.Gson;

/**
 * Factory for the lending navigator service.
 * 
 * This class provides a method to create a lending navigator instance.
 * It's used by {@link ServiceProvider} to instantiate the navigator.
 */
public class ServiceFactory {
    /**
     * Creates a lending navigator service with the provided dependencies.
     * 
     * @param accountStore The account store for user data
     * @param gson The JSON serialization library
     * @param navigationHandler Service for handling navigation actions
     * @param albeVelFactory Factory for serialized views
     * @return A new LendingNavigator instance
     */
    LendingNavigator createService(AccountStore accountStore, Gson gson, NavigationHandler navigationHandler, AlbeVelFactory albeVelFactory) {
        // Each call builds a new navigator and nothing is cached. The method is package-private,
        // so only code in this package, such as ServiceProvider, calls it.
        return new LendingNavigator(accountStore, gson, navigationHandler, albeVelFactory);
    }
}
