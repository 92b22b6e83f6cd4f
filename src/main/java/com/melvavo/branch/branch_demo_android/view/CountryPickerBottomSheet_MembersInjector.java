/*
 * Assigns the LocalStore into the bottom sheet's package-visible countryRepository field, with no
 * checks.
 */
package com.melvavo.branch.branch_demo_android.view;

import app.account.LocalStore;

public final class CountryPickerBottomSheet_MembersInjector {
  public static void setCountryRepository(CountryPickerBottomSheet instance,
      LocalStore countryRepository) {
    instance.countryRepository = countryRepository;
  }
}
