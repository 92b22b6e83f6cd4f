/*
 * A static helper that assigns the preferences field of a SecondaryActivity directly, with no null
 * check.
 */
package co.dorrevia.app.ui.common;

import co.dorrevia.core.util.CountryRepository;

public final class SecondaryActivityMembers {
    public static void injectPreferences(SecondaryActivity instance, CountryRepository preferences) {
        instance.preferences = preferences;
    }
}
