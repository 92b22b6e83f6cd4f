package app.di;

import app.account.AccountStore;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.ExperimentChecker;

/**
 * Static provider for ExperimentChecker. It forwards both arguments in order to
 * createConfigUtility and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class ConfigUtilityFactory {
  public static ExperimentChecker provideConfigUtility(UtilityModule instance,
      CountryRepository countryConfigurationUtility, AccountStore sharedPreferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createConfigUtility(countryConfigurationUtility, sharedPreferences));
  }
}
