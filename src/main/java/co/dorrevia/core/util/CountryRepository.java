/*
 * Contract for country lookups: the default country, a match by name within a given list, whether
 * a country supports a login option, and whether any countries are cached.
 */
package co.dorrevia.core.util;

import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.LoginOption;

import java.util.List;

public interface CountryRepository {
    CountryConfiguration getDefaultCountry();

    CountryConfiguration findCountry(String countryName, List<CountryConfiguration> countries);

    boolean hasLoginOption(CountryConfiguration countryConfiguration, LoginOption loginOption);

    boolean hasCachedCountries();
}
