package com.melvavo.branch.branch_demo_android.view;

import app.account.BranchStore;

public final class CountryPickerBottomSheet_MembersInjector {
  public static void setCountryRepository(CountryPickerBottomSheet instance,
      BranchStore countryRepository) {
    instance.countryRepository = countryRepository;
  }
}
