/*
 * Static setters that assign the country repository and promotions navigator straight into
 * PromotionsActivity's public fields, which its getters require to be set before use.
 */
package co.dorrevia.app.ui.promotion;

import co.dorrevia.core.util.CountryRepository;

public final class PromotionsActivityFieldInjector {
  public static void injectCountryConfigurationUtility(PromotionsActivity instance,
      CountryRepository countryConfigurationUtility) {
    instance.countryConfigurationUtility = countryConfigurationUtility;
  }

  public static void injectPromotionsNavigator(PromotionsActivity instance,
      PromotionsNavigator promotionsNavigator) {
    instance.promotionsNavigator = promotionsNavigator;
  }
}
