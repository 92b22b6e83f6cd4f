/*
 * Lets the user pick one identity type from the categories in the "identity_details" argument and
 * hands the chosen type to the host activity through ChooseIdTypeFragmentListener. If there is a
 * single category, onViewCreated selects it and notifies the host at once. With more than one,
 * tapping the picker field opens a PickerDialogFragment, and the continue button reports the
 * choice. Results from that picker and from the survey dialog opened by onRefresh both come back
 * through onStatus, which tells them apart by which dialog field is non-null. The idTypeDialog and
 * faqDialog fields therefore act as shared state between the click handlers and that callback.
 */
package co.dorrevia.core.ui.verify_identity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;
import app.analytics5.PropertyMapper;
import app.base.StatusListener;
import app.ui.binding2.PickerFieldBinding;
import app.dialog2.DialogLauncher;
import app.dialog2.PickerDialogFragment;
import app.survey.SurveyBottomSheetHandler;
import analytics2.AppEvent;

import co.dorrevia.core.data.model.DropOffReason;
import co.dorrevia.core.data.model.Identity;
import co.dorrevia.core.data.model.IdentityDetails;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.ui.PickerField;
import co.dorrevia.core.ui.RefreshListener;
import co.dorrevia.core.ui.Selectable;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.NavigationHandler;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.ui.PickerStyledEditText;
import android.widget.TextView;
import android.widget.Button;

public final class ChooseIdTypeFragment extends HiltBaseAuxFragment
    implements StatusListener, Selectable, RefreshListener {
    // Set by ChooseIdTypeFragment_ViewBinding (ButterKnife); this class reads its views through its view binding.
    PickerStyledEditText idPickerStyledEditText;
    TextView descriptionTextView;
    Button continueButton;

    public AnalyticsHelper analyticsHelper;

    public DialogLauncher supportNavigator;

    public NavigationHandler supportUtility;

    /**
     * The host activity, set in onAttach and cleared in onDetach; it receives the chosen
     * Identity.Type.
     */
    private ChooseIdTypeFragmentListener listener;

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding returns null outside that
     * window.
     */
    private PickerFieldBinding binding;

    // Index of the chosen entry in idTypes; -1 while nothing is chosen.
    private int selectedIndex = -1;

    /**
     * Rebuilt in onViewCreated; each value holds an Identity.Type string, which Identity.Type.get
     * turns back into the enum.
     */
    private List<PickerValue> idTypes = new ArrayList<>();

    /**
     * Non-null while a picker dialog opened by this fragment is pending; the check in the field
     * listener uses it to avoid opening a second picker, and onStatus clears it.
     */
    private PickerDialogFragment idTypeDialog;

    /**
     * The survey dialog returned by showSurvey in onRefresh; onStatus tracks its result and then
     * clears it.
     */
    private PickerDialogFragment faqDialog;

    public EventTracker eventTracker;

    public Gson gson;

    public SurveyBottomSheetHandler lendingSurveyHelper;

    public AccountStore sharedPreferences;

    public interface ChooseIdTypeFragmentListener {

        void onIdTypeSelected(Identity.Type idType);
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    /**
     * Both dialogs report here, and the tag argument is not read. When isConfirmed is false and a
     * picker dialog is pending, that dialog's selected index is applied through selectIdType.
     */
    @Override
    public void onStatus(final String tag, final boolean isConfirmed) {
        if (!isConfirmed) {
            if (idTypeDialog != null) {
                selectIdType(idTypeDialog.getSelectedIndex());
            }
        }
        // For the survey, the selected option's value and display name are sent to
        // trackSurvey$default, each passed as null when the dialog has no selected value. A
        // non-confirmed result also opens onboarding.
        if (faqDialog != null) {
            SurveyBottomSheetHandler.trackSurvey$default(lendingSurveyHelper, isConfirmed,
                faqDialog != null && faqDialog.getSelectedValue() != null ? faqDialog.getSelectedValue().getValue() : null,
                faqDialog != null && faqDialog.getSelectedValue() != null ? faqDialog.getSelectedValue().getDisplayName() : null,
                "onboarding_with_identity_picker", null, 16, null);
            if (!isConfirmed) {
                supportUtility.openOnboarding(requireActivity());
            }
            faqDialog = null;
        }
        // Cleared on every callback so the next tap on the picker field can open a fresh dialog.
        idTypeDialog = null;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Attaching to a context that does not implement the listener throws, so every host
        // activity must implement it.
        if (context instanceof ChooseIdTypeFragmentListener) {
            listener = (ChooseIdTypeFragmentListener) context;
        } else {
            throw new RuntimeException(
                context + " must implement ChooseIdTypeFragmentListener");
        }
    }

    @Override
    public View onCreateView(
        final LayoutInflater inflater, final ViewGroup container,
        final Bundle savedInstanceState) {

        binding = PickerFieldBinding.inflate(inflater, container, false);

        // The toolbar is shown only when the "show_toolbar" argument is true. requireArguments
        // throws if the fragment has no arguments bundle.
        if (requireArguments().getBoolean("show_toolbar", false)) {
            getBinding().toolbar.setVisibility(View.VISIBLE);

            final FragmentActivity activity = getActivity();
            AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;

            if (appCompatActivity != null) {
                WindowStyleKt.setLightStatusBar(appCompatActivity);
                appCompatActivity.setSupportActionBar(getBinding().toolbar);

                ActionBar actionBar = appCompatActivity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }

                // The title is the string resource returned by getSelectedIndex2, which is
                // verify_identity_title.
                ActionBar actionBarTitle = appCompatActivity.getSupportActionBar();
                if (actionBarTitle != null) {
                    actionBarTitle.setTitle(getSelectedIndex2());
                }
            }
        } else {
            getBinding().toolbar.setVisibility(View.GONE);
        }

        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the binding so the destroyed view tree is not kept alive by this fragment.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so each return to this screen logs the view and KYC initiation
        // again.
        eventTracker.track(EventAction.VIEWED, "onboarding_with_identity_picker");
        analyticsHelper.getAccountEvents().trackScreenView("onboarding_with_identity_picker");
        analyticsHelper.getDeviceEvents().track(AppEvent.KYC_VERIFICATION_INITIATED);
    }

    @Override
    public void onViewCreated(
        final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Falls back to choose_id_type_description when no "description" argument is given. The
        // button stays disabled until selectIdType receives an index of 0 or more.
        getBinding().label.setText(requireArguments().getString(
            "description", getString(R.string.choose_id_type_description)));
        getBinding().button.setEnabled(false);

        // The loop below dereferences the result, so the arguments must carry an
        // "identity_details" entry.
        final var identityDetails = GsonHelper.getFromBundle(
            gson, getArguments(),"identity_details", IdentityDetails.class);

        // Clearing first keeps a recreated view from appending the categories a second time.
        idTypes.clear();
        for (IdentityDetails.CustomerUploadCategory customerCategory : identityDetails.getCustomerUploadCategories()) {
            // Each category's label becomes the display name, and its identity type string becomes
            // the value.
            idTypes.add(new PickerValue(customerCategory.getLabel(), customerCategory.getIdentityType().toString()));
        }

        // Example: with one category, the hint is set, index 0 is selected, the button is enabled
        // and the host is notified without any tap. No field listener is installed, so no dialog
        // can open. With zero categories the else branch installs a listener, but the size check
        // keeps it from opening a dialog, so the button stays disabled.
        if (idTypes.size() == 1) {
            getBinding().pickerField.setHint(
                getString(R.string.choose_id_type_hint));
            selectIdType(0);

            listener.onIdTypeSelected(Identity.Type.get(idTypes.get(0).getValue()));
        } else {
            getBinding().pickerField.setListener(new PickerField.SelectionListener() {

                @Override
                public void onSelectionChanged(final PickerField pickerEditText) {
                    if (idTypeDialog == null && idTypes.size() > 0) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("extra_title",
                            getString(R.string.choose_id_type_hint));
                        // The picker receives the values as Gson JSON plus the current index,
                        // which is -1 when nothing is chosen yet.
                        bundle.putString("extra_values", gson.toJson(idTypes));
                        bundle.putInt("extra_selected_index", selectedIndex);

                        idTypeDialog = new PickerDialogFragment();
                        if (idTypeDialog != null) {
                            idTypeDialog.setArguments(bundle);
                        }
                        if (idTypeDialog != null) {
                            idTypeDialog.show(getChildFragmentManager(), PickerDialogFragment.class.getName());
                        }
                    }
                }
            });
        }

        final var self = this;
        // The click is routed to the static onSubmitClicked, which is given this instance
        // explicitly.
        getBinding().button.setOnClickListener(view1 -> ChooseIdTypeFragment.this.onSubmitClicked(self, view1));
    }

    /**
     * A negative index is recorded as the selection but leaves the field text and the button state
     * unchanged. Example: index 2 shows the display name of idTypes[2] and enables the button.
     */
    private void selectIdType(final int index) {
        selectedIndex = index;
        if (index >= 0) {
            getBinding().pickerField.setText(idTypes.get(selectedIndex).getDisplayName());

            getBinding().button.setEnabled(true);
        }
    }

    /**
     * Reads idTypes at selectedIndex, notifies the host first, then logs ID_SELECTED with the type
     * string under the property "type".
     */
    private static final void onSubmitClicked(ChooseIdTypeFragment this$0, View it) {
        this$0.listener.onIdTypeSelected(Identity.Type.get(this$0.idTypes.get(this$0.selectedIndex).getValue()));
        PickerValue value = this$0.idTypes.get(this$0.selectedIndex);

        this$0.getAnalyticsHelper().getDeviceEvents().track(AppEvent.ID_SELECTED, PropertyMapper.propertiesOf("type", value.getValue()));
    }

    private PickerFieldBinding getBinding() {
        return binding;
    }

    public final AnalyticsHelper getAnalyticsHelper() {
        return analyticsHelper;
    }

    public final NavigationHandler getSupportUtility() {
        return supportUtility;
    }

    public final EventTracker getEventTracker() {
        return eventTracker;
    }

    public final Gson getGson() {
        return gson;
    }

    public final SurveyBottomSheetHandler getLendingSurveyHelper() {
        return lendingSurveyHelper;
    }

    public final AccountStore getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Returns a string resource id, verify_identity_title, which onCreateView uses as the toolbar
     * title.
     */
    @Override
    public int getSelectedIndex2() {
        return R.string.verify_identity_title;
    }

    @Override
    public void onRefresh() {
        LendingAccountDetails lendingAccountDetails = sharedPreferences.getLendingAccountDetails();
        // Read the drop-off reason from the first default view's extras, if present
        DropOffReason dropOffReason = null;

        // The extras of the first default view are read only when hasNoExtras is false and they
        // contain "drop_off_reason". That entry is cast to a JsonElement and deserialized through
        // DropOffReasonTypeToken, and dropOffReason stays null otherwise.
        if (!LendingAccountDetailsUtils.hasNoExtras(lendingAccountDetails) && ((AlbeVelData) lendingAccountDetails.getDefaultViews().get(0)).getExtras().containsKey("drop_off_reason")) {
            dropOffReason = gson.fromJson((JsonElement) ((AlbeVelData) lendingAccountDetails.getDefaultViews().get(0)).getExtras().get("drop_off_reason"), new DropOffReasonTypeToken().getType());
        }

        // The returned dialog is kept so that onStatus can track the survey answer when it closes.
        faqDialog = lendingSurveyHelper.showSurvey(requireContext(), getChildFragmentManager(), dropOffReason);
        // No survey was shown, so hand over to the support utility.
        if (faqDialog == null) {
            supportUtility.openOnboarding(requireActivity());
        }
    }
}
