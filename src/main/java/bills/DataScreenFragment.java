/*
 * Data bundle purchase screen. getExtras loads this screen's DataScreenExtras from the product's
 * serialized views by matching the screen name, the same way the airtime screen does.
 * bindScreenExtras makes the action button pick a ButtonAction from the entered service, fill in
 * its extras and handle it.
 */
package bills;

import android.view.View;

import androidx.annotation.NonNull;

import app.analytics5.ElementType;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.util.ProductFragmentHelper;
import co.dorrevia.feature.airtimedata.model.Contact;
import co.dorrevia.feature.airtimedata.model.v1.screemextras.DataScreenExtras;

import com.google.gson.Gson;

import airtime.contacts.ContactPickerFragment;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DataScreenFragment extends DataBaseFragment<DataScreenExtras> {

	@Override
	public DataScreenExtras getExtras() {
		ProductFragmentHelper helper = getScreenExtraResolver();
		String screen = screenName();
		Product product = helper.getProduct();
		Object extras = null;
		if (product != null) {
			List<AlbeVelData> screens = helper.getBranchSupportUtility()
					.getProductScreen(helper.getFragment().requireActivity(), product).getSerializedViews();
			if (screens != null) {
				Gson gson = helper.getGson();
				if (!screens.isEmpty()) {
					// first serialized view whose screen name matches this screen
					AlbeVelData match = null;
					for (AlbeVelData data : screens) {
						if (Objects.equals(data.getScreenName(), screen)) {
							match = data;
							break;
						}
					}
					if (match != null) {
						// Serializes the matched view's extras to JSON, then parses them back as
						// DataScreenExtras.
						extras = gson.fromJson(gson.toJson(match.getExtras()), new DataExtrasType().getType());
					}
				}
			}
		}
		return (DataScreenExtras) extras;
	}

	@Override
	public void bindScreenExtras(@NonNull DataScreenExtras screenExtras) {
		getBinding().actionButton.setOnClickListener((View v) -> {
			// The click is tracked before any check, so it is logged even when no action is
			// handled in the end.
			getAnalyticsHelper().getUiEventTracker().trackElementClick(screenName(), "new_transaction", ElementType.BUTTON, null);
			ContactPickerFragment fragment = getContactFragment();
			Contact selectedContact = fragment == null ? null : fragment.getSelectedContact();
			String displayNumber = filterAlphanumeric(selectedContact == null ? null : selectedContact.getContactName());
			if (screenExtras.getAction() == null) return;

			// findAction picks among the configured actions using the service field's text; a null
			// result ends the click.
			co.dorrevia.core.data.model.ButtonAction action = findAction(screenExtras.getAction(), getBinding().serviceInput.getText());
			if (action == null) return;

			// Writes into the chosen action's own extras map, so these values stay on that object
			// and are overwritten on the next click. A null map is skipped.
			Map<String, String> extras = action.getExtras();
			if (extras != null) {
				extras.put("service_name", getBinding().serviceInput.getText());
			}
			extras = action.getExtras();
			if (extras != null) {
				extras.put("phone_number", getBinding().phoneNumberInput.getText());
			}

			if (getContactFragment() != null) {
				ContactPickerFragment contactFragment1 = getContactFragment();
				Contact selectedContact1 = contactFragment1 == null ? null : contactFragment1.getSelectedContact();
				String phoneNumber = selectedContact1 == null ? null : selectedContact1.getPhoneNumber();

				// contact_name is added only when the filtered contact name differs from the
				// selected contact's phone number. With no selected contact, phoneNumber is null.
				if (!Objects.equals(displayNumber, phoneNumber)) {
					extras = action.getExtras();
					if (extras != null) {
						ContactPickerFragment contactFragment2 = getContactFragment();
						Contact selectedContact2 = contactFragment2 == null ? null : contactFragment2.getSelectedContact();
						extras.put("contact_name", selectedContact2 == null ? null : selectedContact2.getContactName());
					}
				}
			}
			handleAction(action);
		});
	}
}
