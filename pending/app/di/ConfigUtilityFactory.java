package app.di;

import app.account.AccountStore;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.ExperimentChecker;

/**
 * Static provider for ExperimentChecker. It forwards both arguments in order to
 * createConfigUtility and passes the result through rs.d_2.d.
 */
public final class ConfigUtilityFactory implements rt.a_2 {
  public static ExperimentChecker provideConfigUtility(UtilityModule instance,
      CountryRepository countryConfigurationUtility, AccountStore sharedPreferences) {
    return rs.d_2.d(instance.createConfigUtility(countryConfigurationUtility, sharedPreferences));
  }
}
