/*
 * Declares the entry point through which the Hilt component injects a CountryPickerDialogFragment.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

/**
 * Generated interface for Hilt component
 */
public interface CountryPickerDialogFragment_GeneratedInjector {
    void injectCountryPickerDialogFragment(CountryPickerDialogFragment countryPickerDialogFragment);
}
