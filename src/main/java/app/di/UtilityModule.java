/*
 * Builds configuration helpers: a country repository from the account and local stores, an
 * experiment checker built on that repository, and a remote config store fed by the exception
 * logger.
 */
package app.di;

import app.account.AccountStore;
import app.account.LocalStore;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.DefaultCountryRepository;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.ExperimentCheckerImpl;
import co.dorrevia.core.util.LongStore;
import co.dorrevia.core.util.RemoteConfigRepository;
import logging.ExceptionLogger;

import org.jetbrains.annotations.NotNull;

public final class UtilityModule {

    @NotNull
    public final CountryRepository createCountryConfig(@NotNull AccountStore sharedPreferences, @NotNull LocalStore branchDatabase) {
        return new DefaultCountryRepository(sharedPreferences, branchDatabase);
    }

    @NotNull
    public final ExperimentChecker createConfigUtility(@NotNull CountryRepository countryConfigurationUtility, @NotNull AccountStore sharedPreferences) {
        // Needs a CountryRepository like the one createCountryConfig returns, so country config is
        // built before the checker.
        return new ExperimentCheckerImpl(countryConfigurationUtility, sharedPreferences);
    }

    @NotNull
    public final LongStore createLogger(@NotNull ExceptionLogger branchLogger) {
        return new RemoteConfigRepository(branchLogger);
    }
}
