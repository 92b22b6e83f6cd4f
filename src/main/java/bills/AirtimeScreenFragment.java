/*
 * Airtime purchase screen. It finds its own screen's extras among the product's serialized views
 * and wires the action button to send contact, service and phone values along with the configured
 * action. getExtras returns null when there is no product, the views list is null or empty, or no
 * view has this screen's name.
 */
package bills;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.util.ProductFragmentHelper;
import co.dorrevia.feature.airtimedata.model.ActionWrapper;
import co.dorrevia.feature.airtimedata.model.Contact;
import co.dorrevia.feature.airtimedata.model.v1.screemextras.AirtimeScreenExtras;

import com.google.gson.Gson;

import airtime.contacts.ContactPickerFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AirtimeScreenFragment extends AirtimeBaseFragment<AirtimeScreenExtras> {

	private ActionWrapper pendingAction;

	@Override
	public AirtimeScreenExtras getExtras() {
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
						// Objects.equals lets a null screen name match only when screenName() is
						// null too. When several views share the name, the first one wins.
						if (Objects.equals(data.getScreenName(), screen)) {
							match = data;
							break;
						}
					}
					if (match != null) {
						// Round-trips the untyped extras through JSON so Gson can rebuild them as
						// AirtimeScreenExtras.
						extras = gson.fromJson(gson.toJson(match.getExtras()), new AirtimeExtrasType().getType());
					}
				}
			}
		}
		return (AirtimeScreenExtras) extras;
	}

	@Override
	public void bindScreenExtras(@NonNull AirtimeScreenExtras screenExtras) {
		pendingAction = screenExtras.getAction();
		// TextUtils.isEmpty treats null and the empty string alike, so the button keeps its layout
		// text unless the action has a non-empty title.
		if (!TextUtils.isEmpty(pendingAction == null ? null : pendingAction.getTitle())) {
			getBinding().actionButton.setText(pendingAction != null ? pendingAction.getTitle() : null);
		}
		// pendingAction is read when the button is tapped, so the most recent bindScreenExtras
		// call decides which action is handled.
		getBinding().actionButton.setOnClickListener(v -> {
			Map<String, String> extra = new HashMap<>();
			ContactPickerFragment contactFragment = getContactFragment();
			Contact contact = contactFragment == null ? null : contactFragment.getSelectedContact();
			String contactName = contact == null ? null : contact.getContactName();
			// A missing picker, contact or name each sends an empty contact_name rather than null.
			extra.put("contact_name", contactName == null ? "" : contactName);
			extra.put("service_name", String.valueOf(getBinding().serviceInput.getText()));
			extra.put("phone_number", String.valueOf(getBinding().phoneNumberInput.getText()));
			setRequestParams(extra);
			handleAction(pendingAction == null ? null : pendingAction.getAction());
		});
	}
}
