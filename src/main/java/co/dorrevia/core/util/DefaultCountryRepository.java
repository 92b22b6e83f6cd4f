/*
 * Implements CountryRepository by reading the IP-derived country code from AccountStore and by
 * resolving configurations and the cached-country count through LocalStore.
 */
package co.dorrevia.core.util;

import app.account.AccountStore;
import app.account.LocalStore;

import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.LoginOption;

import java.util.List;

public class DefaultCountryRepository implements CountryRepository {

    private final AccountStore preferences;
    private final LocalStore countryStore;

    public DefaultCountryRepository(AccountStore preferences, LocalStore countryStore) {
        this.preferences = preferences;
        this.countryStore = countryStore;
    }

    @Override
    public CountryConfiguration getDefaultCountry() {
        String deviceCountryCode = preferences.getIpCountryCode();

        // Without a stored IP country code there is no default, so null is returned and the
        // country store is never queried.
        if (deviceCountryCode != null) {
            return countryStore.getCountryConfiguration(deviceCountryCode);
        } else {
            return null;
        }
    }

    @Override
    public CountryConfiguration findCountry(String countryCode, List<CountryConfiguration> countries) {
        // Linear scan that returns the first configuration whose localized name equals the
        // argument, ignoring case; for example, "france" matches "France". It returns null when
        // nothing matches or the list is empty.
        for (CountryConfiguration country : countries) {
            if (country.getLocalizedName().equalsIgnoreCase(countryCode)) {
                return country;
            }
        }
        return null;
    }

    @Override
    public boolean hasLoginOption(CountryConfiguration countryConfiguration, LoginOption loginOption) {
        // A null options list counts as unsupported. Entries are compared by identity, not with
        // equals.
        if (countryConfiguration.getLoginOptions() != null) {
            for (LoginOption l : countryConfiguration.getLoginOptions()) {
                if (l == loginOption) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean hasCachedCountries() {
        return countryStore.countCountries() > 0;
    }
}
