/*
 * Static setter that writes a CountryRepository into PayEarlyActivity's package-visible utilities
 * field.
 */
package co.dorrevia.lending.ui.pay_early;

import co.dorrevia.core.util.CountryRepository;

public final class PayEarlyActivityFieldSetter {

  public static void setUtilities(PayEarlyActivity payEarlyActivity,
      CountryRepository utilities) {
    payEarlyActivity.utilities = utilities;
  }
}
