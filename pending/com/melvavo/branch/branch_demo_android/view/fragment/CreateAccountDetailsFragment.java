/*
 * Collects the user's personal details during sign-up through a country picker, date pickers for
 * date fields and free-text fields, and submits them to the presenter as one map. onViewCreated
 * injects dependencies, fills the country list, wires the listeners and subscribes to the user's
 * account details, so the sign-up step completes once they are complete. onStop ends that
 * subscription. Both kinds of picker share the pickerDialog field, so only one can be open at a
 * time, and onPickerDismissed reads the result by the dialog's type. onDialogResult handles the
 * submission result.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.event.ScreenName;
import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.CountryConfiguration;
import com.melvavo.branch.branch_demo_android.api.model.UserAccountDetails;
import com.melvavo.branch.branch_demo_android.country.CountryManager;
import com.melvavo.branch.branch_demo_android.injection.component.AppComponent;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;
import com.melvavo.branch.branch_demo_android.presenter.CreateAccountDetailsPresenter;
import co.dorrevia.core.util.BranchLog;
import com.melvavo.branch.branch_demo_android.view.AccountFieldView;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.CreateAccountDetailsView;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;
import com.bugsnag.android.Bugsnag;

import rx.Subscription;

import java.util.HashMap;

public class CreateAccountDetailsFragment extends BaseFragment implements DatePickerDialogListener, DialogResultListener {
    @BindView(R.id.account_banner_view)
    BannerView bannerView;
    @BindView(R.id.account_details_view)
    CreateAccountDetailsView createAccountDetailsView;

    /**
     * Holds the open picker, either country or date. While it is non-null, no other picker opens
     * until onPickerDismissed clears it.
     */
    private androidx.fragment.app.DialogFragment pickerDialog;

    /**
     * The field the open date picker belongs to, so the chosen date is written back to that field.
     */
    private AccountField selectedAccountField;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    CreateAccountDetailsPresenter presenter;

    CountryManager countryManager;

    Navigator navigator;

    /**
     * Starts as an empty subscription so onStop can unsubscribe even if onViewCreated has not
     * subscribed yet.
     */
    private Subscription subscription = rx.subscriptions.Subscriptions.empty();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injected here: onActivityCreated, which attaches the presenter, runs only after this
        // method has read the managers.
        getComponent(AppComponent.class).inject(this);

        createAccountDetailsView.setCountryConfigurations(countryManager.getCountryConfigurations());

        createAccountDetailsView.setPickerListener(pickerListener);
        createAccountDetailsView.getViewHolder().getCountryPicker().setListener(pickerListener);
        createAccountDetailsView.getViewHolder().getActionButton().setOnClickListener(this::onContinueClicked);
        createAccountDetailsView.getViewHolder().getAgreementTextView().setOnClickListener(this::onTermsClicked);

        // Each emission of account details runs openMainIfComplete. Errors are only logged.
        subscription = userManager.getUserAccountDetailsObservable().subscribe(this::openMainIfComplete, this::logError);

        UserAccountDetails accountDetails = userManager.getUserAccountDetails();
        createAccountDetailsView.setAccountDetails(accountDetails);
    }

    private void onContinueClicked(View v) {
        // Log event.
        AnalyticsTracker.track(EventAction.CLICKED, ScreenName.PERSONAL_INFO, "continue");

        showLoading();

        // Submit account details.
        CreateAccountDetailsView.CreateAccountDetailsViewHolder viewHolder = createAccountDetailsView.getViewHolder();

        HashMap<String, Object> fieldsMap = new HashMap<>();
        fieldsMap.put("auth_token", userManager.getAuthToken());
        // country_code is null when the picker text matches no configured country name.
        // app_version_number is null when the version lookup failed.
        fieldsMap.put("country_code", lookupCountryCode(viewHolder.getCountryPicker().getText()));
        fieldsMap.put("app_version_number", getAppVersion());

        for (AccountFieldView fieldTextView : createAccountDetailsView.getFieldTextViews()) {
            // Only fields with non-blank text are sent, and they are trimmed: "  Ana " is sent as
            // "Ana", while "   " is left out. Fields are added after the three fixed keys, so a
            // field with the same name would replace one of them.
            if (fieldTextView.getText() != null && fieldTextView.getText().trim().length() > 0) {
                fieldsMap.put(fieldTextView.getAccountField().getFieldName(), fieldTextView.getText().trim());
            }
        }

        presenter.submit(fieldsMap);
    }

    private void onTermsClicked(View v) {
        Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lender.example/tou"));
        // The link is opened only if some activity can handle it, which avoids startActivity
        // throwing when none can.
        if (launchIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(launchIntent);
        }
    }

    private void openMainIfComplete(UserAccountDetails accountDetails) {
        // Continue if the country has no configuration or the details are complete.
        CountryConfiguration countryConfig = countryManager.getCountryConfiguration(accountDetails.getCountryCode());
        // Continues when a country code is set but has no configuration, or when the details are
        // complete for that configuration. A null code continues only through the completeness
        // check. The cast requires the host activity to be MainActivity.
        if ((accountDetails.getCountryCode() != null && countryConfig == null) || accountDetails.isAccountDetailsComplete(countryConfig)) {
            ((MainActivity) getActivity()).onSignUpStepCompleted();
        }
    }

    private void logError(Throwable error) {
        BranchLog.exception(getClass(), error);
    }

    private String lookupCountryCode(String countryName) {
        CountryConfiguration countryConfiguration = countryManager.getCountryConfigurationByName(countryName);
        // Maps a display name to its country code. A name with no matching configuration yields
        // null.
        return countryConfiguration != null ? countryConfiguration.getCountryCode() : null;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();

        subscription.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.resume();
    }

    @Override
    public void onDialogResult(int requestCode, boolean success, String message) {
        super.onDialogResult(requestCode, success, message);

        // Only request code 1 is handled. On success, the crash reporter's user is set from the
        // stored details before navigating, and navigation is deferred through
        // pendingMainNavigation when the fragment is not active.
        if (requestCode == 1) {
            hideLoading();

            if (success) {
                UserAccountDetails accountDetails = userManager.getUserAccountDetails();
                Bugsnag.setUser(accountDetails.getId(), accountDetails.getEmail(), accountDetails.getLegalName());

                if (isActive()) {
                    navigator.navigateToMain((MainActivity) getActivity());
                } else {
                    pendingMainNavigation = true;
                }
            } else {
                showError(message);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_create_account_details;
    }

    @Override
    public int getTitleResId() {
        return R.string.create_account_details_title;
    }

    @Override
    public void onPickerDismissed(boolean cancel) {
        if (!cancel) {
            // The result is read according to the dialog's type. The view is updated only while
            // the fragment is still added, but the chosen date is kept in the fields either way.
            if (pickerDialog instanceof BranchDatePickerDialogFragment) {
                BranchDatePickerDialogFragment branchDatePickerDialogFragment = (BranchDatePickerDialogFragment) pickerDialog;

                selectedYear = branchDatePickerDialogFragment.getSelectedYear();
                selectedMonth = branchDatePickerDialogFragment.getSelectedMonth();
                selectedDay = branchDatePickerDialogFragment.getSelectedDay();

                if (isAdded()) {
                    createAccountDetailsView.setFieldDate(selectedAccountField, selectedYear, selectedMonth, selectedDay);
                }
            } else if (pickerDialog instanceof CountryPickerDialogFragment) {
                CountryPickerDialogFragment countryPickerDialogFragment = (CountryPickerDialogFragment) pickerDialog;

                if (isAdded()) {
                    createAccountDetailsView.getViewHolder().getCountryPicker().setText(countryPickerDialogFragment.getSelectedCountry());
                }
            }
        }

        // Cleared on every dismissal, whether cancelled or not, so the next picker click can open
        // a dialog.
        pickerDialog = null;
    }

    PickerStyledEditText.PickerListener pickerListener = this::onPickerClicked;

    private void onPickerClicked(PickerStyledEditText pickerStyledEditText) {
        // The country picker opens the country list. Any other picker is treated as a date field
        // and opens the date picker for its account field.
        if (pickerStyledEditText == createAccountDetailsView.getViewHolder().getCountryPicker()) {
            showCountryPicker();
        } else {
            showDatePicker(pickerStyledEditText.getAccountField());
        }
    }

    private void showCountryPicker() {
        if (pickerDialog == null) {
            pickerDialog = new CountryPickerDialogFragment();

            String selectedCountry = createAccountDetailsView.getViewHolder().getCountryPicker().getText();
            // The current text is passed as the preselected country only when it is non-null.
            // Otherwise the dialog gets no arguments.
            if (selectedCountry != null) {
                Bundle args = new Bundle();
                args.putString("com.melvavo.branch.branch_demo_android.view.fragment.CountryPickerDialogFragment.extras.country", selectedCountry);
                pickerDialog.setArguments(args);
            }

            pickerDialog.setTargetFragment(this, 0);
            pickerDialog.show(getActivity().getSupportFragmentManager(), CountryPickerDialogFragment.class.getName());
        }
    }

    private void showDatePicker(AccountField accountField) {
        if (pickerDialog == null) {
            selectedAccountField = accountField;

            Bundle args = new Bundle();
            // The dialog title is the field's label in the current locale.
            args.putString("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.titleString", accountField.getLabelForCurrentLocale().getText());

            pickerDialog = new BranchDatePickerDialogFragment();
            pickerDialog.setTargetFragment(this, 0);
            pickerDialog.setArguments(args);
            pickerDialog.show(getActivity().getSupportFragmentManager(), BranchDatePickerDialogFragment.class.getName());
        }
    }

    private String getAppVersion() {
        String appVersion = null;
        try {
            // Any exception is logged and null is returned, and that null is then sent as
            // app_version_number.
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (Exception e) {
            BranchLog.exception(getClass(), e);
        }
        return appVersion;
    }

}
