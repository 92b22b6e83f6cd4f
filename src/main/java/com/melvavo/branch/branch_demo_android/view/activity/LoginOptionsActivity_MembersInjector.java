/*
 * Writes the three dependencies of LoginOptionsActivity into its package-visible fields, one
 * static method per field, with no checks, so a null argument is stored as is; the methods are
 * independent, but all must run before onCreate reads those fields.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import app.account.LocalStore;
import app.session.CurrentLocale;

import co.dorrevia.core.util.CountryRepository;

public final class LoginOptionsActivity_MembersInjector {
  public static void injectPhoneNumberHelper(LoginOptionsActivity instance,
      CountryRepository phoneNumberHelper) {
    instance.phoneNumberHelper = phoneNumberHelper;
  }

  public static void injectCountryRepository(LoginOptionsActivity instance,
      LocalStore countryRepository) {
    instance.countryRepository = countryRepository;
  }

  public static void injectNavigationHelper(LoginOptionsActivity instance,
      CurrentLocale navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
