/*
 * Assigns the injected LocalStore to the fragment's countryRepository field, from which
 * buildCountryItems reads country configurations.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import app.account.LocalStore;

public final class CountryPickerDialogFragment_MembersInjector {
  public static void injectCountryRepository(CountryPickerDialogFragment instance,
      LocalStore countryRepository) {
    instance.countryRepository = countryRepository;
  }
}
