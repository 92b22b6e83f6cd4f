package app.di;

import app.account.AccountStore;
import app.account.LocalStore;
import co.dorrevia.core.util.CountryRepository;

/**
 * Static provider for CountryRepository. It forwards both arguments to createCountryConfig and
 * passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class CountryConfigFactory {
  public static CountryRepository provideCountryConfig(UtilityModule instance,
      AccountStore sharedPreferences, LocalStore branchDatabase) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createCountryConfig(sharedPreferences, branchDatabase));
  }
}
