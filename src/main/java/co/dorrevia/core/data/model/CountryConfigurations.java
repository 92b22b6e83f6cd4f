/*
 * Holds the list of country configurations and the ipCountryCode value, and looks a configuration
 * up by its code.
 */
package co.dorrevia.core.data.model;

import java.util.List;

public class CountryConfigurations {

    private List<CountryConfiguration> configs;

    private String ipCountryCode;

    public CountryConfigurations() {}

    /**
     * Returns the first entry whose code matches ignoring case, so "ng" finds "NG". A null code or
     * no match gives null, and configs must be set when a code is given.
     */
    public CountryConfiguration getConfigurationByCountryCode(String countryCode) {
        if(countryCode != null) {
            for (CountryConfiguration config : getConfigurations()) {
                if (config.getCountryCode().equalsIgnoreCase(countryCode)) {
                    return config;
                }
            }
        }
       return null;
    }

    public List<CountryConfiguration> getConfigurations() {
        return configs;
    }

    public String getIpCountryCode() {
        return ipCountryCode;
    }
}
