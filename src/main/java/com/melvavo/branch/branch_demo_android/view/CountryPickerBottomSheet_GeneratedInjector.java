/*
 * Lets the Hilt component fill in a CountryPickerBottomSheet's fields.
 */
package com.melvavo.branch.branch_demo_android.view;

public interface CountryPickerBottomSheet_GeneratedInjector {
  void inject(CountryPickerBottomSheet countryPickerBottomSheet);
}
