/*
 * Drives a data bundle purchase. Choosing a provider hides the typed amount field and shows a
 * bundle picker for that provider's bundles, and a change on that picker opens a
 * PickerDialogFragment sheet. The continue button is enabled only when the bundle picker has text
 * and a provider is selected. On continue, the provider value, the picked bundle's value and the
 * bundle's "amount" extra go into the base class's extras map before the action code goes to
 * onButtonAction. Injection comes through HiltFragmentBase.
 */
package app.airtime.picker;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import analytics.ui.UiEventTracker;
import com.melvavo.branch.branch_demo_android.R;
import app.analytics5.PropertyMapper;
import app.dialog2.PickerDialogFragment;
import app.extensions.ContextUtilsKt;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.ui.PickerField;
import co.dorrevia.feature.airtimedata.model.ActionWrapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataBundlePickerFragment extends HiltFragmentBase {
    @Override
    public void onAmountValid() {
        boolean z;
        TextView continueButton = getBinding().continueButton;
        // Unlike the airtime screen, this reads the bundle picker's text, because the amount is
        // taken from the picked bundle in onContinue and not typed.
        if (!TextUtils.isEmpty(getBinding().bundlePicker.getText()) && getSelectedPicker() != null) {
            z = true;
        } else {
            z = false;
        }
        continueButton.setEnabled(z);
    }

    @Override
    public void onContinue() {
        HashMap<String, String> extras;
        Map extrasMap = getExtrasMap();
        PickerValue selectedPicker = getSelectedPicker();
        String str = null;
        extrasMap.put("service_name", String.valueOf(selectedPicker != null ? selectedPicker.getValue() : null));
        Map extrasMap2 = getExtrasMap();
        PickerValue pickedValue = getPickedValue();
        extrasMap2.put("data_name_and_amount", String.valueOf(pickedValue != null ? pickedValue.getValue() : null));
        Map extrasMap3 = getExtrasMap();
        PickerValue pickedValue2 = getPickedValue();
        // Reads the amount from the picked bundle's extras map. A missing bundle, missing extras
        // or missing key leaves str null, which String.valueOf stores as the text "null".
        if (!(pickedValue2 == null || (extras = pickedValue2.getExtras()) == null)) {
            str = extras.get("amount");
        }
        extrasMap3.put("amount", String.valueOf(str));
        ActionWrapper action = getAction();
        onButtonAction(action != null ? action.getAction() : null);
    }

    @Override
    public void onItemSelected(PickerValue pickerValue, int i) {
        if (pickerValue != null) {
            setSelectedPicker(pickerValue);
            getBinding().amountInput.setVisibility(View.GONE);
            getBinding().bundlePicker.setVisibility(View.VISIBLE);
            validateAmount();
            List<PickerValue> servicePickerValues = getServicePickerValues();
            PickerValue servicePickerValue;
            // Looks up the provider by position i in getServicePickerValues(), so that list has to
            // line up with the picker's entries, and an index past its end throws. A null list or
            // null entry leaves providerBundles null.
            List providerBundles = (servicePickerValues == null || (servicePickerValue = servicePickerValues.get(i)) == null) ? null : servicePickerValue.getProviderBundles();
            getBinding().bundlePicker.setHint(getString(R.string.data_bundle_title));
            // The listener captures providerBundles from this pick, and those bundles are
            // serialized only when the sheet is actually opened.
            getBinding().bundlePicker.setListener(new PickerField.SelectionListener() {
                @Override
                public void onSelectionChanged(PickerField pickerField) {
                    Intrinsics.checkNotNullParameter(pickerField, "pickerEditText");
                    Context context = DataBundlePickerFragment.this.getContext();
                    if (context != null) {
                        // The context can be null when the fragment is not attached, in which case
                        // the keyboard step is skipped.
                        ContextUtilsKt.hideKeyboard(context, DataBundlePickerFragment.this.getBinding().serviceLayout);
                    }
                    // A sheet is built only when none is held, so further selection changes do not
                    // stack dialogs. The bundles travel as Gson JSON under "extra_values",
                    // together with the current selected index, and filtering is turned off.
                    if (DataBundlePickerFragment.this.getPickerSheet() == null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_title", DataBundlePickerFragment.this.getString(R.string.data_bundle_title));
                        bundle.putString("extra_values", DataBundlePickerFragment.this.getGson().toJson(providerBundles));
                        bundle.putInt("extra_selected_index", DataBundlePickerFragment.this.getSelectedIndex());
                        bundle.putBoolean("extra_filterable", false);
                        DataBundlePickerFragment.this.setPickerSheet(new PickerDialogFragment());
                        DialogFragment pickerSheet = DataBundlePickerFragment.this.getPickerSheet();
                        if (pickerSheet != null) {
                            pickerSheet.setArguments(bundle);
                        }
                        DialogFragment pickerSheet2 = DataBundlePickerFragment.this.getPickerSheet();
                        if (pickerSheet2 != null) {
                            pickerSheet2.show(DataBundlePickerFragment.this.getChildFragmentManager(), PickerDialogFragment.class.getName());
                        }
                    }
                }
            });
            getAnalyticsHelper().getTracker().trackEvent(screenName(), "selected_data_bundle", PropertyMapper.propertyOf("picked value", pickerValue));
            return;
        }
        // A null pick hides both inputs and, as in the airtime screen, keeps the previous
        // selection.
        getBinding().bundlePicker.setVisibility(View.GONE);
        getBinding().amountInput.setVisibility(View.GONE);
    }

    @Override
    public void hideServicePicker() {
        getBinding().serviceLayout.setVisibility(View.VISIBLE);
        // Unlike AirtimePickerFragment, this also hides the amount field.
        getBinding().amountInput.setVisibility(View.GONE);
        TextView continueButton = getBinding().continueButton;
        ActionWrapper action = getAction();
        continueButton.setText(action != null ? action.getTitle() : null);
    }
}
