/*
 * Drives a form screen described by data: onCreate obtains the screen data from the subclass once,
 * and bindView pushes it into the albeVel view, banner, toolbar and button handlers, or shows a
 * retry state when the data is null. Tapped picker fields open date, option or financial-account
 * dialogs, held in activeDialog, and onPickerDismissed writes the choice back and moves focus.
 * Link actions first replace {field.value} tokens with field text, then route to the FAQ screen,
 * the browser or the app's link launcher. A country-configuration broadcast receiver is registered
 * in onResume and unregistered in onPause.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.data.model.AccountField;
import com.melvavo.branch.branch_demo_android.api.model.ButtonAction;
import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.InputFlag;
import co.dorrevia.core.data.model.JsonTranslatableModel;
import com.melvavo.branch.branch_demo_android.api.model.OptionsMenuItem;
import co.dorrevia.core.data.model.PickerValue;
import com.melvavo.branch.branch_demo_android.api.model.SerializedToolbar;
import com.melvavo.branch.branch_demo_android.api.model.AlbeVelData;
import com.melvavo.branch.branch_demo_android.util.Analytics;
import com.melvavo.branch.branch_demo_android.util.CountryConfigRepository;
import com.melvavo.branch.branch_demo_android.util.InviteDialogFactory;
import com.melvavo.branch.branch_demo_android.util.StyledTextTracker;
import com.melvavo.branch.branch_demo_android.util.UrlLauncher;
import com.melvavo.branch.branch_demo_android.view.AccountFieldView;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.FinancialAccountPickerStyledEditText;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;
import com.melvavo.branch.branch_demo_android.view.PickerWithDependantViews;
import com.melvavo.branch.branch_demo_android.view.AlbeVel;
import app.base.BaseActivity;
import com.melvavo.branch.branch_demo_android.view.activity.FaqActivity;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import com.bugsnag.android.Severity;
import com.bugsnag.android.Bugsnag;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is an abstraction for {@link com.melvavo.branch.branch_demo_android.view.AlbeVel} which can be used for quick
 * view updates without having to do field-binding. It can be used by different screens as long as
 * they extend the class. This class is bound to the R.layout.fragment_serialized_view layout.
 * Please also read AlbeVel
 */

public abstract class AlbeVelFragment extends BaseCaptureFragment implements AlbeVel.ViewUpdateListener, DialogCallback {

    /**
     * Assigned by the view binder and set to null on unbind. It is shown only when the data has a
     * banner and isBannerEnabled returns true.
     */
    BannerView bannerView;

    /**
     * Holds every field view. bindView, the text tracker, resolveTemplate and the picker callbacks
     * all read or change fields through it.
     */
    AlbeVel albeVel;

    InviteDialogFactory dialogFactory;

    /**
     * Used here only to list the visible fields and to find the view that depends on a chosen
     * picker value.
     */
    Analytics fieldViewHelper;

    CountryConfigRepository countryConfigRepository;

    /**
     * The field whose date picker is open. onPickerDismissed reads it to write the chosen date
     * back.
     */
    private AccountField dialogAccountField;

    /**
     * The field behind the open option or financial-account picker. It is set when the dialog
     * opens and read when it is dismissed.
     */
    private AccountField pickerAccountField;

    private List<PickerValue> pickerValues;

    /**
     * The value chosen in the root picker, or null until one is chosen. It is passed to
     * getPrimaryButton and getSecondaryButton, so the buttons' text and actions follow that
     * choice.
     */
    private PickerValue selectedPickerValue;

    private AlbeVelData albeVelData;
    
    /**
     * The dialog currently shown, or null when none is shown. showDatePicker and showPicker open
     * nothing while it is set, and onPickerDismissed clears it on every dismissal.
     */
    private androidx.fragment.app.DialogFragment activeDialog;

    private BroadcastReceiver countryConfigReceiver = new CountryConfigReceiver(this);

    /**
     * Counts taps on the no-internet retry button. The count is attached to the report sent each
     * time that state is shown.
     */
    private int syncRetryCount = 0;

    /**
     * Routes a tapped field by its input flags, checked in the order date, picker, financial
     * account. A field carrying several of these flags gets only the first match. The keyboard is
     * hidden before any dialog opens.
     */
    PickerStyledEditText.PickerListener pickerListener = pickerStyledEditTextPair -> {
        ((BaseActivity) getActivity()).hideKeyboard();
        if (pickerStyledEditTextPair.getAccountField().getInputFlags().contains(InputFlag.DATE)) {
            showDatePicker(pickerStyledEditTextPair.getAccountField(), pickerStyledEditTextPair.getText());
        } else if (pickerStyledEditTextPair.getAccountField().getInputFlags().contains(InputFlag.PICKER)) {
            showPicker(pickerStyledEditTextPair.getAccountField(), pickerStyledEditTextPair.getSelectedIndex());
        } else if (pickerStyledEditTextPair.getAccountField().getInputFlags().contains(InputFlag.FINANCIAL_ACCOUNT_PICKER)) {
            pickerAccountField = pickerStyledEditTextPair.getAccountField();
            // The dialog is stored so that onPickerDismissed can recognise it as an
            // AccountPickerFragment and read the chosen account.
            activeDialog = dialogFactory.showFinancialAccountPicker(getParentFragmentManager(),
                    pickerStyledEditTextPair.getAccountField().getLocalizedLabel(),
                    null,
                    null,
                    ((FinancialAccountPickerStyledEditText) pickerStyledEditTextPair).getSelectedFinancialAccount(),
                    false);
        }
    };

    private void handleLink(String link) {
        // Tokens are resolved before routing, so a link containing {email.value} carries that
        // field's current text in place of the token.
        String resolvedLink = resolveTemplate(link);

        // FAQ links are checked first, so an FAQ link opens FaqActivity with topic extras parsed
        // from the URI even when it starts with http.
        if (UrlLauncher.isFaqLink(resolvedLink)) {
            Intent intent = FaqActivity.createIntent(requireContext());
            intent.putExtras(FaqTopicsFragment.parseDeepLink(Uri.parse(resolvedLink)));


            startActivity(intent);
        } else if (!TextUtils.isEmpty(resolvedLink) && (resolvedLink.startsWith("http://") || resolvedLink.startsWith("https://"))){
            openExternalUrl(resolvedLink);
        } else {
            // Anything else, including an empty link, is handed to UrlLauncher.openLink.
            UrlLauncher.openLink(requireContext(), resolvedLink);
        }
    }

    private void openExternalUrl(String link) {
        //If the link contains a templatized country code we must replace it with the actual country code
        if(link.contains("{country_code}")){
            // Without a country configuration the code cannot be filled in, so the method returns
            // and nothing opens.
            CountryConfiguration config = countryConfigRepository.getCountryConfiguration();
            if(config == null) {
                return;
            }
            link = link.replaceAll("\\{country_code\\}", config.getCountryCode());
        }

        // If the link contains a templatized locale we must replace it with the actual device locale
        if (link.contains("{locale}")) {
            // Only the language part of the default locale is used, e.g. "en" when the device is
            // set to English (US).
            String deviceLocale = Locale.getDefault().getLanguage();
            link = link.replaceAll("\\{locale\\}", deviceLocale);
        }

        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The intent is started only when some activity can handle it; otherwise the tap does
        // nothing.
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private AlbeVelData getAlbeVelData() {
        // Returns the cached data, or builds fresh data without caching it. Before onCreate, or
        // after creation returned null, every call builds the data again.
        if (albeVelData != null) {
            return albeVelData;
        }
        return createAlbeVelData();
    }

    /**
     * Subclasses supply the screen data. A null result makes bindView show the no-internet state
     * instead of the form.
     */
    abstract AlbeVelData createAlbeVelData();

    /**
     * Passed to albeVel.bindData together with the screen data each time bindView runs.
     */
    abstract JsonTranslatableModel getContentModel();

    /**
     * Subclasses can return false to keep the banner hidden even when the data has one.
     */
    protected boolean isBannerEnabled() {
        return true;
    }

    private void updateBanner() {
        // Requires albeVelData to be non-null. bindView checks this before calling.
        if (albeVelData.getBanner() != null && isBannerEnabled()) {
            bannerView.setVisibility(View.VISIBLE);
            bannerView.bindBanner(albeVelData);
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    private void ensureTextTracker() {
        // A tracker is built only when albeVel has none, so repeated calls keep the existing one.
        if (albeVel.getStyledTextViewTracker() == null) {
            createStyledTextTracker();
        }
    }

    /**
     * Shown when there is no screen data. The primary button becomes a retry that counts the
     * attempt, calls setNoInternetState(false) and asks countrySyncManager to sync country
     * configurations, and the secondary button is hidden.
     */
    private void showNoInternetState() {
        bannerView.setHeader(getString(R.string.create_account_details_banner_header));
        albeVel.getViewHolder().getMessageView().setText(R.string.login_options_register_no_internet);

        LinearLayout.LayoutParams buttonMarginParams = (LinearLayout.LayoutParams) albeVel.getViewHolder().getPrimaryButton().getLayoutParams();
        buttonMarginParams.setMargins(
                0, getResources().getDimensionPixelOffset(R.dimen.create_account_details_action_button_top_margin),
                0, getResources().getDimensionPixelOffset(R.dimen.default_bottom_margin));
        albeVel.getViewHolder().getPrimaryButton().setLayoutParams(buttonMarginParams);
        albeVel.getViewHolder().getPrimaryButton().setText(R.string.login_options_no_internet_retry);
        albeVel.getViewHolder().getPrimaryButton().setOnClickListener(view -> {
            syncRetryCount++;
            setNoInternetState(false);
            countrySyncManager.syncCountryConfigurations();
        });
        albeVel.getViewHolder().getSecondaryButton().setVisibility(View.GONE);

        // Each time this state is shown, an INFO-level report is sent with the current retry
        // count.
        Bugsnag.notify(new RuntimeException("AlbeVelFragment/: albeVelData is null"), builder -> {
            builder
                    .setSeverity(Severity.INFO);
            builder.addMetadata("Country Sync Retry", "count", syncRetryCount);
            return true;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_serialized_view;
    }

    @Override
    public void onDestroyView() {
        // albeVel may already be null here, so it is checked before releasing the tracker.
        if(albeVel != null && albeVel.getStyledTextViewTracker() != null) {
            albeVel.getStyledTextViewTracker().release();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver is active only while the
        // fragment is resumed.
        unregisterReceiver(countryConfigReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        IntentFilter countryFilter = new IntentFilter();
        countryFilter.addAction("com.melvavo.branch.branch_demo_android.Intents.intent.countryConfigurationsUpdated");
        registerReceiver(countryConfigReceiver, countryFilter);

        // Tell the activity which fragment is currently shown
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setActiveFragment(this.getClass());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passes loanDataStore to albeVel.saveFieldValues on every start. The view is already
        // bound by then, because onViewCreated runs before onStart.
        albeVel.saveFieldValues(loanDataStore);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bindView();
        // The tracker is built from albeVel.getFieldTextViews(), so it is created after
        // bindView has bound the fields.
        ensureTextTracker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fixes the data for this fragment instance. Only reloadAlbeVel replaces it
        // afterwards.
        this.albeVelData = getAlbeVelData();
    }

    @Override
    public void onViewUpdated() {
        // Called by albeVel after bindView registers this fragment as its listener. A tracker is
        // created here only if albeVel has none.
        ensureTextTracker();
    }

    /**
     * This method takes a string containing one or more tokens, and replaces them with values held in the input fields.
     *
     * For example, if the input is "{name.value} said 'Hello World'", and the 'name' field contains "Sam",
     * the resulting string will be "Sam said 'Hello World'".
     *
     * @param input String containing tokens representing field values
     * @return String with contained tokens replaced with relevant values
     */
    public String resolveTemplate(String input) {
        // The lazy .+? stops at the first closing brace, so "{a.value} and {b.value}" yields two
        // tokens rather than one.
        String regex = "\\{(.+?)\\}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        StringBuffer buffer = new StringBuffer();
        while(matcher.find()) {
            String wholeToken = matcher.group(); // e.g. {first_name.value}
            String result = wholeToken.substring(1, wholeToken.length() - 1); // e.g. first_name.value
            // Everything before the first ".value" is the field name, so "first_name.value" gives
            // the key "first_name".
            int index = result.indexOf(".value");
            // A token without ".value", or one whose field has no value, gets no replacement and
            // stays in the output as written. For example, "{locale}" survives here and is filled
            // in later by openExternalUrl.
            if(index != -1) {
                // It's a field value token, so look for the value in our AlbeVel and replace it if we have it.
                String key = result.substring(0, index);
                String value = albeVel.getFieldValue(key);
                if(value != null) {
                    // quoteReplacement makes "$" and "\" in field text literal instead of group
                    // references.
                    matcher.appendReplacement(buffer, Matcher.quoteReplacement(value));
                }
            }
        }
        // Copies the text after the last replaced token, including any tokens left unreplaced.
        matcher.appendTail(buffer);
        return buffer.toString();
    }

    /**
     * This will attempt to retrieve a list of {@link AlbeVelData} objects matching the provided key.
     *
     * @param screenType Key of the serialized screens
     *
     * @return matching screens, or null if none can be found
     */
    List<AlbeVelData> findScreensByKey(String screenType) {
        // A missing configuration, a missing screens map, an absent key and an empty list all
        // return null, so callers need only a null check.
        CountryConfiguration countryConfiguration = countryConfigRepository.getCountryConfiguration();
        if(countryConfiguration != null && countryConfiguration.getSerializedScreens() != null) {
            List<AlbeVelData> screens = countryConfiguration.getSerializedScreens().get(screenType);
            if(screens != null && !screens.isEmpty()) {
                return screens;
            }
        }
        return null;
    }

    public String getToolbarTitle() {
        // Without data or without a toolbar, the title is empty.
        return getAlbeVelData() != null && getAlbeVelData().getToolbar() != null ? getAlbeVelData().getToolbar().getText() : "";
    }

    protected void bindView() {
        // albeVel is made visible whether or not there is data.
        this.albeVel.setVisibility(View.VISIBLE);
        // Without data, the retry state is shown and no toolbar, banner or listeners are bound.
        if (albeVelData == null) {
            showNoInternetState();
            return;
        }
        if (albeVelData.getToolbar() != null) {
            // The toolbar text becomes the activity title. The options menu is requested only when
            // the toolbar has menu options.
            getActivity().setTitle(albeVelData.getToolbar().getText());
            setHasOptionsMenu(albeVelData.getToolbar().hasMenuOptions());
        }
        updateBanner();

        this.albeVel.bindData(albeVelData, getContentModel(), countryConfigRepository.getCountryConfiguration(), loanDataStore);

        // The click handlers read albeVelData and selectedPickerValue at click time, not at bind
        // time. After reloadAlbeVel or a new picker choice, they therefore use the current values.
        albeVel.getViewHolder().getPrimaryButton().setOnClickListener(view -> {
            analytics.track(EventAction.CLICKED, getScreenName(), "primary_button", new Property("text", albeVel.getViewHolder().getPrimaryButton().getText()));
            // The primary action runs only when there is no validation error. The secondary button
            // skips validation altogether.
            String errorMessage = albeVel.getValidationError();
            if (errorMessage != null) {
                showError(errorMessage);
            } else {
                ButtonAction buttonAction = albeVelData.getPrimaryButton(loanOfferSerializer, selectedPickerValue).getAction();
                performButtonAction(buttonAction);
            }
        });
        albeVel.getViewHolder().getSecondaryButton().setOnClickListener(view -> {
            analytics.track(EventAction.CLICKED, getScreenName(), "secondary_button", new Property("text", albeVel.getViewHolder().getSecondaryButton().getText()));
            ButtonAction buttonAction = albeVelData.getSecondaryButton(loanOfferSerializer, selectedPickerValue).getAction();
            performButtonAction(buttonAction);
        });
        // A choice in the inline picker view switches both buttons to the variants for that value.
        albeVel.getViewHolder().getPickerView().setListener(pickerValue -> {
            AlbeVelFragment.this.selectedPickerValue = pickerValue;
            albeVel.setPrimaryButton(albeVelData.getPrimaryButton(loanOfferSerializer, pickerValue));
            albeVel.setSecondaryButton(albeVelData.getSecondaryButton(loanOfferSerializer, pickerValue));
        });

        albeVel.requestFocus();

        // The upper labels get a click listener only when they carry a link. The link is looked up
        // for the current locale at click time.
        if (albeVelData != null
                && albeVelData.getPrimaryButton() != null
                && albeVelData.getPrimaryButton().getUpperLabels() != null
                && albeVelData.getPrimaryButton().getUpperLabels().hasLink()) {
            albeVel.getViewHolder().getUpperLabelsView().setOnClickListener(view -> {
                String link = albeVelData.getPrimaryButton().getUpperLabels().getLabelForCurrentLocale().getLink();
                handleLink(link);
            });
        }

        // From here on, albeVel reports view updates to onViewUpdated.
        albeVel.setListener(this);
    }

    protected void reloadAlbeVel() {
        // Builds fresh data from the subclass, ignoring the cached value, then rebinds and makes
        // sure a tracker exists. If the new data is null, the retry state is shown instead.
        albeVelData = createAlbeVelData();
        bindView();
        ensureTextTracker();
    }

    protected void createStyledTextTracker() {

        // Any previous tracker is released before it is replaced, so only one tracker watches the
        // fields.
        if (this.albeVel.getStyledTextViewTracker() != null) {
            this.albeVel.getStyledTextViewTracker().release();
        }

        StyledTextTracker.StyledTextTrackerBuilder builder = new StyledTextTracker.StyledTextTrackerBuilder();
        builder.setAnalytics(analytics, getScreenName());
        builder.setPickerListener(pickerListener);
        // The tracker takes the field views present at this moment, so this must run after
        // bindData has created them.
        builder.setFieldViews(this.albeVel.getFieldTextViews());
        this.albeVel.setStyledTextViewTracker(builder.build());
    }

    void performButtonAction(ButtonAction buttonAction) {
        // A null action is reported at ERROR severity and otherwise ignored. prepareForAction runs
        // only for a real action, before its link opens.
        if (buttonAction == null) {
            Bugsnag.notify(new RuntimeException(getClass().getSimpleName() + ": action is null or empty"),
                    event -> { event.setSeverity(Severity.ERROR); return true; });
            return;
        }
        prepareForAction();
        openButtonLink(buttonAction);
    }

    @Override
    public void onPickerDismissed(String startTag, boolean cancelled) {
        // A cancelled dismissal, or one arriving after the fragment is detached, changes nothing
        // except clearing activeDialog.
        if(!cancelled && isAdded()) {
            if(activeDialog instanceof BranchDatePickerDialogFragment) {
                BranchDatePickerDialogFragment dpdf = ((BranchDatePickerDialogFragment)activeDialog);
                int year = dpdf.getYear();
                int monthOfYear = dpdf.getMonth();
                int dayOfMonth = dpdf.getDay();
                albeVel.setFieldText(dialogAccountField, year, monthOfYear, dayOfMonth);
            }
            else if(activeDialog instanceof AccountPickerFragment) {
                FinancialAccountPickerStyledEditText financialAccountPickerStyledEditText = (FinancialAccountPickerStyledEditText) albeVel.findFieldView(pickerAccountField);
                // Choosing to add an account navigates away without filling the field. Otherwise a
                // non-null selection fills the field, and focus moves on in either case.
                if(((AccountPickerFragment) activeDialog).isAddAccountSelected()) {
                    navigator.openAddAccount((Context) getActivity());
                } else {
                    FinancialAccount financialAccount = (FinancialAccount)((AccountPickerFragment) activeDialog).getSelectedItem();
                    if(financialAccount != null) {
                        financialAccountPickerStyledEditText.setSelectedFinancialAccount(financialAccount);
                    }
                    focusNextField(financialAccountPickerStyledEditText);
                }
            }
            else if(activeDialog instanceof PickerDialogFragment) {
                int selectedIndex = ((PickerDialogFragment)activeDialog).getSelectedIndex();
                PickerValue pickerValue = ((PickerDialogFragment)activeDialog).getSelectedValue();
                AccountFieldView pickerStyledEditText = albeVel.setPickerValue(pickerAccountField, pickerValue, selectedIndex);

                focusNextField(pickerStyledEditText);
                // The field that depends on this picker's chosen value, if there is one, is made
                // visible.
                AccountFieldView dependantView = fieldViewHelper.findDependantView(albeVel.getFieldTextViews(), pickerAccountField.getFieldName(), pickerValue.getValue());
                if(dependantView != null){
                    dependantView.setVisibility(true);
                }

                // Pickers with dependent views can change which fields are enabled, so the enabled
                // state is recomputed.
                if(pickerStyledEditText instanceof PickerWithDependantViews) {
                    albeVel.updateEnabledState();
                }

                // Only the root picker drives the button variants, in the same way as the inline
                // picker listener in bindView.
                if(albeVel.getRootPicker() == pickerStyledEditText) {
                    selectedPickerValue = pickerValue;
                    albeVel.setPrimaryButton(albeVelData.getPrimaryButton(loanOfferSerializer, selectedPickerValue));
                    albeVel.setSecondaryButton(albeVelData.getSecondaryButton(loanOfferSerializer, pickerValue));
                }
            }
            activeDialog = null;
        } else {
            activeDialog = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu item ids are the option indexes assigned in onPrepareOptionsMenu. Ids outside that
        // range go to the default handling.
        if (item.getItemId() < 0 || item.getItemId() >= getAlbeVelData().getToolbar().getOptionsMenuItems().size()) {
            return super.onOptionsItemSelected(item);
        }
        OptionsMenuItem optionsMenuItem = getAlbeVelData().getToolbar().getOptionsMenuItems().get(item.getItemId());
        openButtonLink(optionsMenuItem.getAction());
        analytics.track(EventAction.CLICKED, getScreenName(), optionsMenuItem.getTitleForClickEvent());
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (getAlbeVelData() != null) {
            SerializedToolbar toolbar = getAlbeVelData().getToolbar();
            if (toolbar != null && toolbar.getOptionsMenuItems() != null) {
                for (int i = 0; i < toolbar.getOptionsMenuItems().size(); i++) {
                    // Removing id i before adding it keeps repeated prepares from duplicating
                    // items. With three options the ids are 0, 1 and 2, and each id is also the
                    // item's order.
                    menu.removeItem(i);
                    menu.add(0, i, i, toolbar.getOptionsMenuItems().get(i).getTitleText())
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                }
            }
        }
    }

    /**
     * Opens the action's link, if it has one
     */
    protected void openButtonLink(ButtonAction action) {
        String externalUrl = action.getLink();
        // A null or empty link does nothing.
        if (!TextUtils.isEmpty(externalUrl)) {
            handleLink(externalUrl);
        }
    }

    private void focusNextField(AccountFieldView jumpFromPickerStyledEditText) {
        if(jumpFromPickerStyledEditText == null) {
            return;
        }
        List<AccountFieldView> fields = albeVel.getFieldTextViews();
        List<AccountFieldView> visibleFields = fieldViewHelper.getVisibleFields(fields);

        int index;
        // Searches the visible fields in order for the source field. If the source is not among
        // them, index ends at size and focus does not move.
        for(index = 0; index < visibleFields.size() && visibleFields.get(index) != jumpFromPickerStyledEditText; index++) {

        }
        // Only the field right after the source is considered, and only if such a field exists.
        if(index < visibleFields.size() - 1) {
            AccountFieldView nextTextView = visibleFields.get(index + 1);
            // A next field that is a picker, or whose getText is non-null, leaves focus where it
            // is. Otherwise its text view takes focus now, and a FocusRequestRunnable is posted to
            // run after 500 ms.
            if(nextTextView instanceof PickerStyledEditText || nextTextView.getText() != null) {
                //Do nothing
            } else {
                AccountFieldView editTextView = visibleFields.get(index + 1);
                TextView textView = editTextView.getTextView();
                textView.requestFocus();
                textView.postDelayed(new FocusRequestRunnable(this, textView), 500);
            }
        }
    }

    private void showDatePicker(AccountField accountField, String dateString) {
        // Ignored while any dialog is open. The field's current date is added to the arguments
        // only when it is non-empty.
        if(activeDialog == null) {
            dialogAccountField = accountField;
            Bundle arguments = new Bundle();
            arguments.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title", accountField.getLocalizedLabel());
            if(!TextUtils.isEmpty(dateString)) {
                arguments.putString("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.dateString", dateString);
            }
            activeDialog = new BranchDatePickerDialogFragment();
            activeDialog.setArguments(arguments);
            activeDialog.show(getParentFragmentManager(), BranchDatePickerDialogFragment.class.getName());
        }
    }

    private void showPicker(AccountField accountField, int position) {
        if(activeDialog == null) {
            pickerAccountField = accountField;
            Bundle arguments = new Bundle();
            // The values come from the country configuration for this field. They are sent to the
            // dialog as JSON, together with the field's current selected index.
            pickerValues = countryConfigRepository.getPickerValues(pickerAccountField);
            arguments.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title", pickerAccountField.getLocalizedLabel());
            arguments.putString("com.melvavo.branch.branch_demo_android.view.fragment.PickerDialogFragment.extras.values", loanOfferSerializer.toJson(pickerValues));
            arguments.putInt("com.melvavo.branch.branch_demo_android.view.fragment.PickerDialogFragment.extras.selectedIndex", position);

            activeDialog = new PickerDialogFragment();
            activeDialog.setArguments(arguments);
            activeDialog.show(getParentFragmentManager(), PickerDialogFragment.class.getName());
        }
    }
}
