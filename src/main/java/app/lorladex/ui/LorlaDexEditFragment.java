/*
 * Builds an edit screen whose message, value card and two buttons are configured from JSON extras
 * in the investment account details held in shared preferences. Every lookup follows the same
 * pattern: take the first AlbeVelData whose screen name equals screenName(), read one key from its
 * extras and parse it with Gson through a type token, leaving null when nothing matches.
 * onViewCreated calls bindViews. The edit button runs its action at once, while the disable button
 * opens DisableSheetFragment and records it in disableSheet. A later onStatus call with
 * shouldDismiss false runs the disable action only while that field is set, and every onStatus
 * call clears it.
 */
package app.lorladex.ui;

import com.melvavo.branch.branch_demo_android.R;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.analytics5.ElementType;

import app.base.StatusListener;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.InvestmentAccountDetails;
import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.data.model.SerializedCardWithValues;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.CardWithValues;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;
import co.dorrevia.core.util.LabelViewBinder;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import app.databinding.ButtonImageBinding;
import databinding.FragmentAutoInvestmentsEditBinding;

import app.dialog2.BaseBottomSheet;


import kotlin.reflect.KProperty;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import analytics.ui.UiEventTracker;

import java.util.Collection;

public final class LorlaDexEditFragment extends HiltFragmentBase implements StatusListener {

    public static final Companion INSTANCE = new Companion(null);
    public static final int maxItems;
    /**
     * Set by showDisableSheet and cleared at the end of every onStatus call; onStatus treats a
     * non-null value as the sign that the disable sheet was opened, so the disable action cannot
     * run without it.
     */
    private DisableSheetFragment disableSheet;

    /**
     * Binds the fragment's view to FragmentAutoInvestmentsEditBinding through the shared
     * FragmentBinderFunction; it is read only through getBinding(), which passes the property
     * reference below.
     */
    private final FragmentViewBindingDelegate binding = FragmentViewBindingKt.viewBinding(this, FragmentBinderFunction.INSTANCE);

    /**
     * Single-entry property reference array; getBinding() hands element 0 to the delegate's
     * getValue.
     */
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(LorlaDexEditFragment.class, "binding", "getBinding()Lco/dorrevia/investments/databinding/FragmentAutoInvestmentsEditBinding;", 0))};

    static {
        maxItems = 8;
    }

    public LorlaDexEditFragment() {
        // The layout given here is the view that the binding delegate binds, so its view ids must
        // match FragmentAutoInvestmentsEditBinding.
        super(R.layout.fragment_auto_investments_edit);
    }

    @Override
    public String screenName() {
        return "investments_mandate_edit";
    }

    private final FragmentAutoInvestmentsEditBinding getBinding() {
        return (FragmentAutoInvestmentsEditBinding) this.binding.getValue(this, bindingProperties[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound only after the superclass has handled the new view, because bindViews
        // reads every widget through the binding.
        bindViews();
    }

    @Override
    public void onStatus(String type, boolean shouldDismiss) {
        // Runs the disable action only if a sheet was opened and the caller did not ask for a
        // plain dismiss; for example onStatus(type, true) skips the action but still clears the
        // field below.
        if (this.disableSheet != null && !shouldDismiss) {
            getAnalyticsHelper().getUiEventTracker().trackEvent(screenName(), "disable_auto_invest", null, EventAction.CLICKED);
            InvestmentAccountDetails details = getSharedPreferences().getInvestmentAccountDetails();
            Gson gson = getGson();
            String currentScreen = screenName();
            if (currentScreen == null) {
                currentScreen = "";
            }
            Collection<AlbeVelData> defaultViews = details.getDefaultViews();
            ButtonAction buttonAction = null;
            // The scan keeps the first entry whose screen name equals the current one
            // (Intrinsics.areEqual is a null-safe equals); a null or empty list, or no match,
            // leaves buttonAction null.
            if (defaultViews != null && !defaultViews.isEmpty()) {
                AlbeVelData viewData = null;
                for (AlbeVelData candidate : details.getDefaultViews()) {
                    if (Intrinsics.areEqual(candidate.getScreenName(), currentScreen)) {
                        viewData = candidate;
                        break;
                    }
                }
                if (viewData != null) {
                    // When the extras hold no value under this key, Gson.fromJson receives null
                    // and returns null, so a missing action also reaches performAction as null.
                    buttonAction = gson.fromJson((JsonElement) viewData.getExtras().get("disable_sheet_button_action"), new DisableButtonActionTypeToken().getType());
                }
            }
            performAction(buttonAction);
        }
        // Cleared on every call, whether or not the action ran, so a repeated status without a
        // newly opened sheet does nothing.
        this.disableSheet = null;
    }

    /**
     * Shows the disable confirmation sheet; its title, warning and button label come from three
     * separate lookups of the same screen entry, each re-reading shared preferences, and travel to
     * the sheet in its arguments Bundle.
     */
    private final void showDisableSheet() {
        getAnalyticsHelper().getUiEventTracker().trackElementClick(screenName(), "disable_button", ElementType.BUTTON);
        // Assigned before the sheet is shown so that onStatus can tell a sheet has been opened.
        this.disableSheet = new DisableSheetFragment();
        Bundle bundle = new Bundle();

        InvestmentAccountDetails details = getSharedPreferences().getInvestmentAccountDetails();
        Gson gson = getGson();
        String currentScreen = screenName();
        if (currentScreen == null) {
            currentScreen = "";
        }
        Collection<AlbeVelData> defaultViews = details.getDefaultViews();
        String title = null;
        if (defaultViews != null && !defaultViews.isEmpty()) {
            AlbeVelData viewData = null;
            for (AlbeVelData candidate : details.getDefaultViews()) {
                if (Intrinsics.areEqual(candidate.getScreenName(), currentScreen)) {
                    viewData = candidate;
                    break;
                }
            }
            if (viewData != null) {
                title = gson.fromJson((JsonElement) viewData.getExtras().get("disable_sheet_title"), new DisableSheetTitleTypeToken().getType());
            }
        }
        // Stored under extra_title; the value is null when no matching entry or key is found.
        bundle.putString("extra_title", title);

        InvestmentAccountDetails details2 = getSharedPreferences().getInvestmentAccountDetails();
        Gson gson2 = getGson();
        String currentScreen2 = screenName();
        if (currentScreen2 == null) {
            currentScreen2 = "";
        }
        Collection<AlbeVelData> defaultViews2 = details2.getDefaultViews();
        String warning = null;
        if (defaultViews2 != null && !defaultViews2.isEmpty()) {
            AlbeVelData viewData = null;
            for (AlbeVelData candidate : details2.getDefaultViews()) {
                if (Intrinsics.areEqual(candidate.getScreenName(), currentScreen2)) {
                    viewData = candidate;
                    break;
                }
            }
            if (viewData != null) {
                warning = gson2.fromJson((JsonElement) viewData.getExtras().get("disable_sheet_warning_prompt"), new DisableSheetWarningTypeToken().getType());
            }
        }
        // DisableSheetFragment reads this key and shows it in its title view.
        bundle.putString("warning", warning);

        InvestmentAccountDetails details3 = getSharedPreferences().getInvestmentAccountDetails();
        Gson gson3 = getGson();
        String currentScreen3 = screenName();
        if (currentScreen3 == null) {
            currentScreen3 = "";
        }
        Collection<AlbeVelData> defaultViews3 = details3.getDefaultViews();
        ButtonAction action = null;
        if (defaultViews3 != null && !defaultViews3.isEmpty()) {
            AlbeVelData viewData = null;
            for (AlbeVelData candidate : details3.getDefaultViews()) {
                if (Intrinsics.areEqual(candidate.getScreenName(), currentScreen3)) {
                    viewData = candidate;
                    break;
                }
            }
            if (viewData != null) {
                // Parses the same extras key as onStatus, so the sheet's button label and the
                // action run after confirmation come from one JSON object.
                action = gson3.fromJson((JsonElement) viewData.getExtras().get("disable_sheet_button_action"), new DisableSheetButtonActionTypeToken().getType());
            }
        }
        // Only the label reaches the sheet; the action itself stays with this fragment and is
        // parsed again in onStatus.
        bundle.putString("button_text", action != null ? action.getText() : null);

        // Arguments must be attached before show, because the sheet's createContentView calls
        // requireArguments and would fail without them.
        DisableSheetFragment sheet = this.disableSheet;
        if (sheet != null) {
            sheet.setArguments(bundle);
        }
        DisableSheetFragment sheet2 = this.disableSheet;
        if (sheet2 != null) {
            // The outer class name serves as the sheet's tag in the child fragment manager.
            sheet2.show(getChildFragmentManager(), LorlaDexEditFragment.class.getName());
        }
    }

    /**
     * Fills the message, value card, edit button and disable button; each value comes from its own
     * lookup of the screen entry, so a missing key leaves only that one element unset.
     */
    public final void bindViews() {
        TextView message = getBinding().message;
        InvestmentAccountDetails details = getSharedPreferences().getInvestmentAccountDetails();
        Gson gson = getGson();
        String currentScreen = screenName();
        if (currentScreen == null) {
            currentScreen = "";
        }
        Collection<AlbeVelData> defaultViews = details.getDefaultViews();
        String instruction = null;
        if (defaultViews != null && !defaultViews.isEmpty()) {
            AlbeVelData viewData = null;
            for (AlbeVelData candidate : details.getDefaultViews()) {
                if (Intrinsics.areEqual(candidate.getScreenName(), currentScreen)) {
                    viewData = candidate;
                    break;
                }
            }
            if (viewData != null) {
                instruction = gson.fromJson((JsonElement) viewData.getExtras().get("instruction"), new InstructionTypeToken().getType());
            }
        }
        // A null instruction is shown as empty text, since TextView treats a null value as an
        // empty string.
        message.setText(instruction);

        // initView runs first with the context; then card elevation, corner radius and stroke
        // width are taken from dimension resources as pixel values.
        getBinding().content.getRoot().initView(getContext());
        getBinding().content.getRoot().setElevation(getResources().getDimension(R.dimen.card_elevation));
        getBinding().content.getRoot().setRadius(getResources().getDimension(R.dimen.card_radius));
        // Stroke width is truncated to whole pixels, so for example 2.75 becomes 2.
        getBinding().content.getRoot().setStrokeWidth((int) getResources().getDimension(R.dimen.card_stroke_width));
        CardWithValues root = getBinding().content.getRoot();
        InvestmentAccountDetails details2 = getSharedPreferences().getInvestmentAccountDetails();
        Gson gson2 = getGson();
        String currentScreen2 = screenName();
        if (currentScreen2 == null) {
            currentScreen2 = "";
        }
        Collection<AlbeVelData> defaultViews2 = details2.getDefaultViews();
        SerializedCardWithValues serializedCardWithValues = null;
        if (defaultViews2 != null && !defaultViews2.isEmpty()) {
            AlbeVelData viewData = null;
            for (AlbeVelData candidate : details2.getDefaultViews()) {
                if (Intrinsics.areEqual(candidate.getScreenName(), currentScreen2)) {
                    viewData = candidate;
                    break;
                }
            }
            if (viewData != null) {
                serializedCardWithValues = gson2.fromJson((JsonElement) viewData.getExtras().get("card_with_values"), new CardWithValuesTypeToken().getType());
            }
        }
        // Captured so that the lambdas below call back into this fragment.
        LorlaDexEditFragment lorlaDexEditFragment = this;
        // The card may receive null values when nothing is configured; each label view it binds is
        // routed through bindLabel.
        root.setValues(serializedCardWithValues, (view, labels) -> bindLabel(lorlaDexEditFragment, view, labels));

        MaterialButton materialButton = getBinding().secondaryButton;
        InvestmentAccountDetails details3 = getSharedPreferences().getInvestmentAccountDetails();
        Gson gson3 = getGson();
        String currentScreen3 = screenName();
        if (currentScreen3 == null) {
            currentScreen3 = "";
        }
        Collection<AlbeVelData> defaultViews3 = details3.getDefaultViews();
        ButtonAction editAction = null;
        if (defaultViews3 != null && !defaultViews3.isEmpty()) {
            AlbeVelData viewData = null;
            for (AlbeVelData candidate : details3.getDefaultViews()) {
                if (Intrinsics.areEqual(candidate.getScreenName(), currentScreen3)) {
                    viewData = candidate;
                    break;
                }
            }
            if (viewData != null) {
                editAction = gson3.fromJson((JsonElement) viewData.getExtras().get("edit_button_action"), new EditButtonActionTypeToken().getType());
            }
        }
        final ButtonAction item = editAction;
        // Without an edit action the secondary button keeps the layout's own text and gets no
        // click listener.
        if (item != null) {
            materialButton.setText(item.getText());
            materialButton.setOnClickListener(view -> onEditClicked(lorlaDexEditFragment, item, view));
        }

        TextView primaryButton = getBinding().primaryButton;
        InvestmentAccountDetails details4 = getSharedPreferences().getInvestmentAccountDetails();
        Gson gson4 = getGson();
        String currentScreen4 = screenName();
        if (currentScreen4 == null) {
            currentScreen4 = "";
        }
        Collection<AlbeVelData> defaultViews4 = details4.getDefaultViews();
        String disableText = null;
        if (defaultViews4 != null && !defaultViews4.isEmpty()) {
            AlbeVelData viewData = null;
            for (AlbeVelData candidate : details4.getDefaultViews()) {
                if (Intrinsics.areEqual(candidate.getScreenName(), currentScreen4)) {
                    viewData = candidate;
                    break;
                }
            }
            if (viewData != null) {
                disableText = gson4.fromJson((JsonElement) viewData.getExtras().get("disable_button_text"), new ButtonTextTypeToken().getType());
            }
        }
        primaryButton.setText(disableText);
        // The disable button always gets a listener, even when no text was found for it.
        getBinding().primaryButton.setOnClickListener(view -> onDisableClicked(lorlaDexEditFragment, view));
    }

    /**
     * Applies the localized labels using this fragment's context and its request params.
     */
    private static final void bindLabel(LorlaDexEditFragment fragment, TextView textView, LocalizedLabels labels) {
        LabelViewBinder.applyLabel(fragment.getContext(), textView, labels, fragment.getRequestParams());
    }

    /**
     * Logs the edit click for analytics before running the configured edit action.
     */
    private static final void onEditClicked(LorlaDexEditFragment fragment, ButtonAction item, View view) {
        fragment.getAnalyticsHelper().getUiEventTracker().trackElementClick(fragment.screenName(), "edit_auto_invest", ElementType.BUTTON);
        fragment.performAction(item);
    }

    private static final void onDisableClicked(LorlaDexEditFragment fragment, View view) {
        fragment.showDisableSheet();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Bottom sheet showing the warning text and one button labelled from its arguments; the button
     * only dismisses the sheet, and the configured disable action is run by the parent's onStatus.
     */
    public static final class DisableSheetFragment extends BaseBottomSheet {
        public static final Companion INSTANCE = new Companion(null);

        @Override
        public View createContentView() {
            // The binding is inflated with the layout as parent for its layout params but not
            // attached, then added by hand so the layout becomes the sheet's content view.
            final ViewGroup rootView = createLinearLayout();
            ButtonImageBinding sheetBinding = ButtonImageBinding.inflate(getLayoutInflater(), rootView, false);
            // requireArguments throws if no Bundle was set; showDisableSheet attaches one before
            // show, and the warning string fills the title view.
            sheetBinding.title.setText(requireArguments().getString("warning"));
            sheetBinding.button.setText(requireArguments().getString("button_text"));
            DisableSheetFragment sheet = this;
            sheetBinding.button.setOnClickListener(view -> onButtonClicked(sheet, view));
            rootView.addView(sheetBinding.getRoot());
            return rootView;
        }

        private static final void onButtonClicked(DisableSheetFragment sheet, View view) {
            sheet.dismiss();
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }
}
