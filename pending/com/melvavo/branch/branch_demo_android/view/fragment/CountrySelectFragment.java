/*
 * Lets the user choose a country from a dialog and sends it to the server before moving to the
 * next step. Tapping the picker hides the keyboard and opens a CountryPickerDialogFragment.
 * onDialogResult copies the chosen name into the field and keeps the code in countryCode, which
 * alone decides whether Continue is enabled. Continue tracks a click, shows loading and calls the
 * presenter's updateCountry with tokens, country code and app version. The result comes back
 * through onRequestFinished, which navigates on success or shows the error.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.helpers.AppInfo;
import com.melvavo.branch.branch_demo_android.helpers.CountryConfigRepository;
import com.melvavo.branch.branch_demo_android.lifecycle.CountrySelectPresenter;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;
import app.base.BaseActivity;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import java.util.HashMap;

import javax.inject.Inject;

public class CountrySelectFragment extends BaseFragment implements DialogCallback {

    // Dependencies
    @Inject CountrySelectPresenter presenter;
    @Inject AppInfo appInfo;
    @Inject CountryConfigRepository sessionStore;

    // Binding
    PickerStyledEditText countryPicker;
    Button button;

    // User Data
    private String countryCode;

    // Callbacks
    private PickerStyledEditText.PickerListener countryPickerListener = editTextView -> {
        ((BaseActivity)this.getActivity()).hideKeyboard();
        this.showCountryPicker();
    };

    // Dialogs
    private CountryPickerDialogFragment countryDialog;

    // - Instance Methods

    // Lifecycle

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize the presenter
        this.presenter.attach(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.countryPicker.setListener(this.countryPickerListener);
        this.button.setOnClickListener(buttonView -> this.onContinueClicked());
        // countryCode starts null, so the button starts disabled.
        this.updateContinueButton();
    }

    @Override
    public void onRequestFinished(final int requestCode, final boolean success, final String errorMessage) {
        super.onRequestFinished(requestCode, success, errorMessage);

        // Code 1 is the country update request; any other code is left to super.
        switch(requestCode) {
            // Country update request
            case 1:
                this.hideLoading();
                if (success) {
                    // When navigation is not allowed yet, pendingNavigation is set instead of
                    // navigating.
                    if (this.canNavigate()) {
                        // The host context must be a MainActivity for this cast.
                        navigator.navigateNext((MainActivity) this.getContext());
                    } else {
                        pendingNavigation = true;
                    }
                } else {
                    showError(errorMessage);
                }
                break;
        }
    }

    // DialogCallback

    @Override
    public void onDialogResult(final String dialogTag, final boolean cancelled) {
        // isAdded avoids touching the views after the fragment is removed; a cancelled dialog
        // keeps the earlier choice.
        if(!cancelled && this.isAdded()) {
            final CountryPickerDialogFragment dialogFragment = this.countryDialog;
            // Only the name is shown; the code is what gets sent.
            this.countryPicker.setText(dialogFragment.getSelectedCountryName());
            this.countryCode = dialogFragment.getSelectedCountryCode();
        }
        // Null dialog reference
        this.countryDialog = null;
        // Update UI
        this.updateContinueButton();
    }

    // - Private Methods

    private void onContinueClicked() {
        this.analytics.track(
                EventAction.CLICKED,
                getAnalyticsName(),
                "continue"
        );
        this.showLoading();
        final HashMap<String, Object> params = new HashMap<>();
        params.put("auth_token", sessionManager.getAuthToken());
        params.put("device_token", sessionManager.getDeviceToken());
        // Non-empty here, because the button is enabled only when countryCode has text.
        params.put("country_code", this.countryCode);
        params.put("app_version_number", this.appInfo.getVersionNumber());
        this.presenter.updateCountry(params);
    }

    private void showCountryPicker() {
        // A dialog that is already open blocks a second one.
        if(this.countryDialog == null) {
            this.countryDialog = new CountryPickerDialogFragment();
            final String currentCountry = this.countryPicker.getText();
            final Bundle bundleArgs = new Bundle();
            bundleArgs.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title", getString(R.string.create_account_details_country_hint));
            // The current name is passed so the dialog can start on it; it is omitted when the
            // field is empty.
            if(!TextUtils.isEmpty(currentCountry)) {
                bundleArgs.putString("com.melvavo.branch.branch_demo_android.view.fragment.CountryPickerDialogFragment.extras.country", currentCountry);
            }
            this.countryDialog.setArguments(bundleArgs);
            this.countryDialog.show(this.getFragmentManager(), CountryPickerDialogFragment.class.getName());
        }
    }

    private void updateContinueButton() {
        // A null and an empty code both disable the button.
        if(TextUtils.isEmpty(this.countryCode)) {
            this.button.setEnabled(false);
        } else {
            this.button.setEnabled(true);
        }
    }

    // Layout

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_country_select;
    }

    @Override
    public boolean isBackEnabled() {
        // Back navigation is turned off on this screen.
        return false;
    }

    @Override
    public int getTitleResId() {
        return R.string.country_select_title;
    }

    @Override
    public String getAnalyticsName() {
        return "country_select";
    }

}
