/*
 * Shows a dialog listing the visible country configurations from the store, with the row whose
 * localized name equals the name in the arguments placed first and drawn in the selected style.
 * Tapping a row stores that item, and the caller reads its name and code through the getters,
 * which return null until a row is tapped. buildCountryItems caches its list, so the adapter rows
 * and the index passed to onCountrySelected refer to the same list.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.account.LocalStore;

import co.dorrevia.core.data.model.CountryConfiguration;

import com.melvavo.branch.branch_demo_android.R;

import java.util.ArrayList;
import java.util.List;

public class CountryPickerDialogFragment extends Hilt_CountryPickerDialogFragment {

    LocalStore countryRepository;
    private ArrayList<CountryItem> countryItems;
    private CountryItem selectedItem;

    private ListAdapter createCountryAdapter() {

        // Rows come from the overridden getView, so the zero layout and text-view ids given here
        // are not used for them.
        return new ArrayAdapter<CountryItem>(getContext(), 0, 0, buildCountryItems()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                CountryItem item = getItem(position);
                TextView nameView;

                if (convertView == null) {
                    // A newly inflated row hides the static-item layout once; recycled rows keep
                    // that state.
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_picker_dialog, null);
                    convertView.findViewById(R.id.picker_static_item_layout).setVisibility(View.GONE);
                }

                // Both layouts are set on every bind because a recycled row may have shown the
                // other state.
                if (item.selected) {
                    nameView = convertView.findViewById(R.id.picker_selected_name_text_view);
                    convertView.findViewById(R.id.picker_selected_layout).setVisibility(View.VISIBLE);
                    convertView.findViewById(R.id.picker_deselected_layout).setVisibility(View.GONE);
                } else {
                    nameView = convertView.findViewById(R.id.picker_deselected_name_text_view);
                    convertView.findViewById(R.id.picker_selected_layout).setVisibility(View.GONE);
                    convertView.findViewById(R.id.picker_deselected_layout).setVisibility(View.VISIBLE);
                }

                nameView.setText(item.name);
                return convertView;
            }
        };
    }

    private List<CountryItem> buildCountryItems() {

        // The cached list is returned so that positions stay the same for the adapter and for
        // onCountrySelected.
        if (countryItems != null) {
            return countryItems;
        }

        // With no argument the name is null, so no row matches and the items keep the store's
        // order.
        String selectedName = (getArguments() != null) ? getArguments().getString("com.melvavo.branch.branch_demo_android.view.fragment.CountryPickerDialogFragment.extras.country") : null;
        countryItems = new ArrayList<>();

        for (CountryConfiguration country : countryRepository.getAllCountryConfigurations()) {
            if (country.isVisible()) {
                // Matches on the localized name, not the code. Each match is inserted at index 0,
                // so with several matches the last one ends up first.
                boolean selected = country.getLocalizedName().equals(selectedName);
                CountryItem item = new CountryItem(country.getLocalizedName(), country.getCountryCode(), selected);

                if (selected) {
                    countryItems.add(0, item);
                } else {
                    countryItems.add(item);
                }
            }
        }

        return countryItems;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.login_options_choose_your_country)
                .setAdapter(createCountryAdapter(), this::onCountrySelected)
                .create();
    }

    private void onCountrySelected(DialogInterface dialog, int which) {
        // which is the tapped row's position in countryItems, the same list the adapter shows.
        selectedItem = countryItems.get(which);
    }

    public String getSelectedCountryName() {

        if (selectedItem == null) {
            return null;
        } else {
            return selectedItem.name;
        }
    }

    public String getSelectedCountryCode() {

        if (selectedItem == null) {
            return null;
        } else {
            return selectedItem.countryCode;
        }
    }

    /**
     * Row model holding the display name, the code returned by getSelectedCountryCode, and whether
     * the row is drawn as selected.
     */
    private class CountryItem {

        private String name;
        private String countryCode;
        private boolean selected;

        public CountryItem(String name, String countryCode, boolean selected) {
            this.name = name;
            this.countryCode = countryCode;
            this.selected = selected;
        }
    }
}
