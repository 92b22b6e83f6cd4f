/*
 * Drives an airtime purchase screen on top of BasePayBillFragment. Picking a service reveals a
 * free-form amount field. The continue button is enabled only while that field has text and a
 * service is selected. Continuing copies the service value and the typed amount into the shared
 * extras map, then hands the action's code to onButtonAction. The fragment keeps no state of its
 * own: the selected picker, binding, action and extras all come from the base class.
 */
package app.airtime.picker;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import analytics.ui.UiEventTracker;
import app.analytics5.PropertyMapper;
import app.rewards.badge.BasePayBillFragment;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.feature.airtimedata.model.ActionWrapper;

import java.util.Map;

public final class AirtimePickerFragment extends BasePayBillFragment {
    @Override
    public void onAmountValid() {
        boolean z;
        TextView continueButton = getBinding().continueButton;
        if (!TextUtils.isEmpty(getBinding().amountInput.getText()) && getSelectedPicker() != null) {
            z = true;
        } else {
            z = false;
        }
        continueButton.setEnabled(z);
    }

    @Override
    public void hideServicePicker() {
        // Despite the method's name, this shows the service layout.
        getBinding().serviceLayout.setVisibility(View.VISIBLE);
        TextView continueButton = getBinding().continueButton;
        ActionWrapper action = getAction();
        // With no action the button text is set to null, which a TextView shows as empty.
        continueButton.setText(action != null ? action.getTitle() : null);
    }

    @Override
    public void onContinue() {
        Map extrasMap = getExtrasMap();
        PickerValue selectedPicker = getSelectedPicker();
        // String.valueOf turns a null value into the literal text "null", so a missing selection
        // still writes the key rather than leaving it absent.
        extrasMap.put("service_name", String.valueOf(selectedPicker != null ? selectedPicker.getValue() : null));
        getExtrasMap().put("amount", String.valueOf(getBinding().amountInput.getText()));
        ActionWrapper action = getAction();
        onButtonAction(action != null ? action.getAction() : null);
    }

    @Override
    public void onItemSelected(PickerValue pickerValue, int i) {
        // A non-null pick shows the amount field, hides the bundle picker
        // and checks the amount again.
        if (pickerValue != null) {
            setSelectedPicker(pickerValue);
            getBinding().amountInput.setVisibility(View.VISIBLE);
            getBinding().bundlePicker.setVisibility(View.GONE);
            validateAmount();
            getAnalyticsHelper().getTracker().trackEvent(screenName(), "selected_data_bundle", PropertyMapper.propertyOf("picked value", pickerValue));
            return;
        }
        // A null pick hides the amount field but does not clear the earlier selection, since
        // setSelectedPicker is not called.
        getBinding().amountInput.setVisibility(View.GONE);
    }
}
