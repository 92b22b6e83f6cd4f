/*
 * Static setters that write a PinLockedActivity's preferences and navigator fields from outside,
 * so a caller can fill them after the activity is created.
 */
package co.dorrevia.app.ui.pin;

import co.dorrevia.core.util.CountryRepository;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public final class PinLockedInjector {
  public static void injectCountryConfigurationUtility(PinLockedActivity instance,
      CountryRepository countryConfigurationUtility) {
    instance.preferences = countryConfigurationUtility;
  }

  public static void injectNavigator(PinLockedActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
