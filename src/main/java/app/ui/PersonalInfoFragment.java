package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.analytics5.PropertyMapper;
import app.dialog2.PickerDialogFragment;
import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.data.model.DropOffReason;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.Option;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.ui.RefreshListener;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Personal info screen. When opened from the lending flow it can show a drop off reason survey bottom sheet
 * before the flow is closed.
 */
public class PersonalInfoFragment extends HiltBaseFragment implements RefreshListener {

    /**
     * Read from the arguments in onViewCreated; false when there are no arguments.
     */
    private boolean fromLendingAccount = false;

    /**
     * Non-null only while the survey sheet is shown. onStatus clears it after sending one event.
     */
    private PickerDialogFragment picker;

    @Override
    public String screenName() {
        return "personal_info";
    }

    /**
     * Shows the survey picker with the options shuffled and a fallback option last.
     *
     * @return the shown picker, or null when there is no question or there are no options
     */
    private PickerDialogFragment showPicker(FragmentManager fragmentManager, String question, List<Option> options) {
        if (question != null && options != null && !options.isEmpty()) {
            Bundle extras = new Bundle();
            List<PickerValue> values = new ArrayList<PickerValue>();
            for (Option o : options) {
                values.add(new PickerValue(o.getOption(), o.getId()));
            }
            // The list is shuffled before the fallback is appended, so the fallback, id "-1",
            // always stays last.
            Collections.shuffle(values);
            values.add(new PickerValue(getString(R.string.survey_fallback_option), "-1"));
            extras.putString("extra_title", question);
            extras.putString("extra_values", gson().toJson(values));
            // -1 means no option is preselected.
            extras.putInt("extra_selected_index", -1);
            PickerDialogFragment picker = new PickerDialogFragment();
            picker.setArguments(extras);
            picker.show(fragmentManager, "SproutPickerBottomSheet");
            return picker;
        }
        return null;
    }

    /**
     * A dismissed sheet reports only the option. Otherwise the selected display name is added, or
     * null when nothing is selected.
     */
    private Property[] buildEventProperties(String option) {
        if ("cancelled".equalsIgnoreCase(option)) {
            return new Property[] { new Property("option", option) };
        } else {
            String value = picker == null || picker.getSelectedValue() == null ? null : picker.getSelectedValue().getDisplayName();
            return new Property[] { new Property("option", option), new Property("value", value) };
        }
    }

    /**
     * Sends the survey event and, when an option was picked rather than the sheet dismissed, closes the current flow.
     */
    @Override
    public void onStatus(String response, boolean dismissed) {
        super.onStatus(response, dismissed);
        if (picker != null) {
            String value = picker.getSelectedValue() == null ? null : picker.getSelectedValue().getValue();
            // Dismissal overrides any selection with "cancelled", and buildEventProperties then
            // leaves out the value property.
            value = dismissed ? "cancelled" : value;
            getAnalytics().getTracker().trackEvent(screenName(), "survey_bottom_sheet", PropertyMapper.toPropertyMap(Arrays.asList(buildEventProperties(value))), EventAction.CLICKED);
            // Only a picked option closes the flow; a dismissed sheet leaves the screen open.
            if (!dismissed) {
                getNavigator().close(requireActivity());
                getUserRepository().markLendingDropOffSurveyShown();
            }
            // Cleared so a later status callback cannot send the survey event twice.
            picker = null;
        }
    }

    /**
     * Web urls that are handled here are not passed on.
     */
    @Override
    public void openUrl(String url, Map<String, String> headers) {
        // Only http and https urls go to handleUrl. Other urls, and urls it does not handle, go to
        // the base implementation.
        if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
            if (openExternalUrl(url)) {
                return;
            }
        }
        super.openUrl(url, headers);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Whether this screen was opened from the lending flow
        Bundle arguments = getArguments();
        fromLendingAccount = arguments != null && arguments.getBoolean("is_from_lending", false);
    }

    /**
     * Shows the drop off reason survey when coming from the lending flow without an error, otherwise closes the flow.
     */
    @Override
    public void onRefresh() {
        boolean error = getUserRepository().hasLendingDropOffSurveyShown();
        // Every path except a shown picker closes the flow: not from lending, a session error, no
        // drop off reason, or no question or options.
        if (fromLendingAccount && !error) {
            // The anonymous TypeToken subclass keeps the DropOffReason type for Gson.
            DropOffReason reason = LendingAccountDetailsUtils.fromExtras(getUserRepository().getLendingAccountDetails(), gson(), "drop_off_reason", new TypeToken<DropOffReason>() {
            });
            if (reason == null) {
                getNavigator().close(requireActivity());
            } else {
                picker = showPicker(getChildFragmentManager(), reason.getQuestion(), reason.getOptions());
                if (picker == null) {
                    getNavigator().close(requireActivity());
                }
            }
        } else {
            getNavigator().close(requireActivity());
        }
    }
}
