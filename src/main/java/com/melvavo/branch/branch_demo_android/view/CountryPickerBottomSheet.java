/*
 * A bottom sheet listing the visible country configurations from the injected LocalStore. The
 * country named by the EXTRA_SELECTED_COUNTRY argument is moved to the top and drawn in a selected
 * style. createContentView finds the ListView by tag and attaches the adapter and a click
 * listener. A click stores the chosen item and dismisses the sheet. countryRepository must be
 * injected before buildCountries runs.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import app.account.LocalStore;

import app.binding2.CountryBottomSheetBinding;

import co.dorrevia.core.data.model.CountryConfiguration;

import java.util.ArrayList;
import java.util.List;

public class CountryPickerBottomSheet extends Hilt_CountryPickerBottomSheet {
    LocalStore countryRepository;

    /**
     * Built once and cached. The adapter and the click handler share this list, so a clicked
     * position maps to the same item that was drawn there.
     */
    private ArrayList<CountryItem> countries;

    private CountryItem selectedCountry;

    private List<CountryItem> buildCountries() {
        // Returns the cached list, so arguments read on a later call are ignored.
        if (countries != null) {
            return countries;
        }

        // With no arguments or no extra, the name is null and no row is marked selected.
        String selectedCountryName = getArguments() != null
                ? getArguments().getString("EXTRA_SELECTED_COUNTRY")
                : null;
        countries = new ArrayList<>();
        for (CountryConfiguration item : countryRepository.getCompatibleCountryConfigurations()) {
            if (item.isVisible()) {
                // Matches on the localized name, not the country code. A null selected name never
                // matches.
                boolean isSelectedCountry = item.getLocalizedName().equals(selectedCountryName);
                CountryItem countryItem = new CountryItem(item.getLocalizedName(), item.getCountryCode(), isSelectedCountry);
                if (isSelectedCountry) {
                    // Worked case: with visible A, B (selected) and C, the list becomes B, A, C.
                    // If several items match, each is inserted at 0, so the last match ends up
                    // first.
                    countries.add(0, countryItem);
                } else {
                    countries.add(countryItem);
                }
            }
        }

        return countries;
    }

    /**
     * Records the choice and closes the sheet; callers read it through getSelectedCountryName
     * afterwards.
     */
    private void onCountryClicked(AdapterView<?> parent , View view, int position, long id) {
        selectedCountry = countries.get(position);
        dismiss();
    }

    private ListAdapter createAdapter() {
        // The resource ids passed are 0 because getView is overridden and inflates its own binding
        // for every row.
        return new ArrayAdapter<CountryItem>(getContext(), 0, 0, buildCountries()) {
            @Override
            public View getView(final int position, View convertView, final ViewGroup parent) {
                CountryItem item = getItem(position);

                CountryBottomSheetBinding binding;
                if (convertView == null) {
                    binding = CountryBottomSheetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    convertView = binding.getRoot();
                    // The binding is stored in the tag so recycled rows reuse it instead of
                    // inflating again.
                    convertView.setTag(binding);
                } else {
                    binding = (CountryBottomSheetBinding) convertView.getTag();
                }
                // Row ids are position plus one, so row 0 gets id 1.
                convertView.setId(position + 1);

                if (item.name != null) {
                    // Both layouts are set on every bind, since a recycled row may last have shown
                    // the other state.
                    if (item.selected) {
                        binding.pickerSelectedNameTextView.setText(item.name);

                        binding.pickerSelectedLayout.setVisibility(View.VISIBLE);
                        binding.pickerDeselectedLayout.setVisibility(View.GONE);
                    } else {
                        binding.pickerDeselectedLayout.setVisibility(View.VISIBLE);
                        binding.pickerSelectedLayout.setVisibility(View.GONE);

                        binding.pickerDeselectedNameTextView.setText(item.name);
                    }
                }

                return convertView;
            }
        };
    }

    @Override
    public View createContentView() {
        View view = createScrollView();
        // The ListView is located by this tag inside the view returned by createScrollView.
        ListView listView = (ListView) view.findViewWithTag("co.dorrevia.core.ui.bottom_sheet");
        listView.setAdapter(createAdapter());
        listView.setOnItemClickListener((parent, view1, position, id) -> onCountryClicked(parent, view1, position, id));
        return view;
    }

    @Nullable
    public String getSelectedCountryName() {
        // Null until a row is clicked, for example when the sheet is dismissed some other way.
        return (selectedCountry == null) ? null : selectedCountry.name;
    }

    /**
     * Immutable row data. selected is fixed when the list is built and does not change on click.
     */
    private static class CountryItem {
        private final String name;
        private final String code;
        private final boolean selected;

        public CountryItem(String name, String code, boolean selected) {
            this.name = name;
            this.code = code;
            this.selected = selected;
        }
    }
}
