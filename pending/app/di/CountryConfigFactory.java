package app.di;

import app.account.AccountStore;
import app.account.LocalDatabase;
import co.dorrevia.core.util.CountryRepository;

/**
 * Static provider for CountryRepository. It forwards both arguments to createCountryConfig and
 * passes the result through rs.d_2.d.
 */
public final class CountryConfigFactory implements rt.a_2 {
  public static CountryRepository provideCountryConfig(UtilityModule instance,
      AccountStore sharedPreferences, LocalDatabase branchDatabase) {
    return rs.d_2.d(instance.createCountryConfig(sharedPreferences, branchDatabase));
  }
}
