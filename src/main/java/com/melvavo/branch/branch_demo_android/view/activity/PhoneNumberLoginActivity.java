/*
 * Runs a two-step phone sign-in or registration screen: the user enters a number, requests a code,
 * then types it into a four-box passcode field, which is sent for verification. Submit clicks,
 * resend clicks and passcode entry call the inherited presenter, and outcomes return through
 * onDialogResult, where request codes 104, 105 and 106 pick the next step, the analytics events
 * and the error display. The steps swap with viewUtility fades, and the animating flag keeps
 * transitions and back presses from overlapping. The activity is the TextWatcher for both fields,
 * so each edit re-checks the submit button and clears error styling through hasError.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;

import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.Experiment;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.SproutPasscodeField;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.ViewHelper;

import com.melvavo.branch.branch_demo_android.R;

import dagger.hilt.android.AndroidEntryPoint;

import app.binding2.ActivityPhoneNumberLoginBinding;

import analytics2.AppEvent;

import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import app.account.LocalStore;

import analytics.ui.UiEventTracker;
import androidx.appcompat.widget.Toolbar;
import co.dorrevia.core.ui.EnterValidationCodeView;
import android.widget.LinearLayout;
import co.dorrevia.core.ui.PrefixStyledEditText;
import android.widget.Button;
import com.melvavo.branch.branch_demo_android.view.LoginErrorView;

@AndroidEntryPoint
public final class PhoneNumberLoginActivity extends Hilt_PhoneNumberLoginActivity implements TextWatcher {
    // Set by PhoneNumberLoginActivity_ViewBinding (ButterKnife); this class reads its views through its view binding.
    Toolbar toolbar;
    EnterValidationCodeView enterValidationCodeView;
    LinearLayout phoneNumberLayout;
    PrefixStyledEditText numberTextView;
    Button button;
    LoginErrorView loginErrorView;

    /**
     * Extra keys written by createIntent and read back in readCountryConfiguration and
     * setupWhatsAppOptIn.
     */
    private static final String EXTRA_COUNTRY_CODE = "com.melvavo.branch.branch_demo_android.view.activity.PhoneNumberLoginActivity.extras.countryCode";
    private static final String EXTRA_NEW_ACCOUNT_CREATION = "com.melvavo.branch.branch_demo_android.view.activity.PhoneNumberLoginActivity.extras.newAccountCreation";
    /**
     * 30 * 1000 = 30000 ms, so the resend error message stays for 30 seconds before
     * clearErrorRunnable runs.
     */
    private static final long RESEND_CODE_MESSAGE_ERROR_TIMEOUT = 30 * 1000;

    @Inject
    public LocalStore database;
    @Inject
    public DeviceInfoProvider deviceInfoProvider;
    @Inject
    public ViewHelper viewUtility;

    private Handler handler;
    private CountryConfiguration countryConfiguration;
    /**
     * True from the start of a step transition until 200 ms after its animation ends; both
     * transitions and onBackPressed check it.
     */
    private boolean animating;
    /**
     * Set when an error is displayed; updateSubmitState keeps the label colour while it is true
     * and calls resetErrorState once input is valid again.
     */
    private boolean hasError;
    private boolean newAccountCreation;
    private boolean whatsAppOptInEnabled;

    public ActivityPhoneNumberLoginBinding binding;

    /**
     * Fills the passcode from a "token" extra and records the entry as automatic rather than
     * typed; broadcasts with another action or no token are ignored.
     */
    private final BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("co.dorrevia.core.util.Intents.intent.phoneNumberLoginTokenReceived".equals(intent.getAction())) {
                if (intent.hasExtra("token")) {
                    binding.passcodeField.setPasscode(intent.getStringExtra("token"));
                    getEventTracker().track(EventAction.ENTERED_AUTOMATICALLY, screenName(), "validation_code");
                    getAnalyticsHelper().getTracker().trackView(screenName(), "validation_code");
                }
            }
        }
    };
    /**
     * Posted 30 seconds after a resend request and removed in onDestroy and on back navigation, so
     * it never runs after those.
     */
    private final Runnable clearErrorRunnable = () -> binding.resendCodeView.showMessage();

    /**
     * Builds the launch intent; newAccountCreation switches the button text and whether the opt-in
     * checkbox can appear.
     */
    public static Intent createIntent(Context context, String countryCode, boolean newAccountCreation) {
        Intent intent = new Intent(context, PhoneNumberLoginActivity.class);

        intent.putExtra(EXTRA_COUNTRY_CODE, countryCode);
        intent.putExtra(EXTRA_NEW_ACCOUNT_CREATION, newAccountCreation);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before readCountryConfiguration, which sets the submit button
        // text through it.
        binding = ActivityPhoneNumberLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        readCountryConfiguration();
        // setupViews needs countryConfiguration for the calling-code prefix, so it runs after
        // readCountryConfiguration.
        setupViews();
        setupToolbar();

        handler = new Handler(Looper.getMainLooper());
        presenter.attachView(this);
        // Runs after readCountryConfiguration because it reads newAccountCreation.
        setupWhatsAppOptIn();
    }

    private void setupWhatsAppOptIn() {
        // The checkbox is shown only when the country is in the experiment and this is a new
        // account; otherwise getWhatsAppOptInValue returns null.
        whatsAppOptInEnabled = getResourceHelper().isInExperimentForCountry(Experiment.WHATS_APP_OPT_IN_REGISTRATION, getIntent().getStringExtra(EXTRA_COUNTRY_CODE));

        if (whatsAppOptInEnabled && newAccountCreation) {
            binding.whatsAppOptInView.setVisibility(View.VISIBLE);
            binding.whatsAppOptInCheckBox.setOnCheckedChangeListener((box, checked) -> trackWhatsAppOptIn(checked));
        } else {
            binding.whatsAppOptInView.setVisibility(View.GONE);
        }
    }

    private void trackWhatsAppOptIn(boolean checked) {
        String state = checked ? "on" : "off";
        getAnalyticsHelper().getTracker().trackToggle(screenName(), "whats_app_opt_in", state);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops any pending clearErrorRunnable so it cannot run against this destroyed activity's
        // views.
        handler.removeCallbacks(clearErrorRunnable);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Paired with unregisterReceiver2 in onStop, so automatic code entry is only received
        // between onStart and onStop.
        registerReceiver2(tokenReceiver, new IntentFilter("co.dorrevia.core.util.Intents.intent.phoneNumberLoginTokenReceived"));
    }

    @Override
    protected void onStop() {
        super.onStop();

        unregisterReceiver2(tokenReceiver);
    }

    @Override
    public void onBackPressed() {
        // A gone phone layout means the code step is showing, so back returns to the phone step
        // instead of closing; during an animation the default back behaviour applies.
        if (!animating && binding.phoneNumberLayout.getVisibility() == View.GONE) {
            handler.removeCallbacks(clearErrorRunnable);

            getSupportActionBar().setTitle(R.string.phone_number_login_title);
            showPhoneStep();
        } else {
            super.onBackPressed();
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.optionsToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.phone_number_login_title);

        Drawable navigationIcon = binding.optionsToolbar.getNavigationIcon();
        // The toolbar may have no navigation icon, so the white SRC_ATOP tint is applied only when
        // one exists.
        if (navigationIcon != null) {
            navigationIcon.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void setupViews() {
        binding.submitButton.setEnabled(false);
        // The watcher is attached only when the field exposes a text view.
        if (binding.phoneNumberField.getTextView() != null) {
            binding.phoneNumberField.getTextView().addTextChangedListener(this);
        }
        binding.passcodeField.setBoxCount(4);

        // The code step starts gone and fully transparent; showValidationStep hands it to
        // viewUtility.fadeOut with the phone views.
        binding.codeLayout.setVisibility(View.GONE);
        binding.codeLayout.setAlpha(0F);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.passcodeField.setPasscodeEnteredListener(new SproutPasscodeField.PasscodeEnteredListener() {
            @Override
            public void onPasscodeEntered(@NonNull String code) {
                getEventTracker().track(EventAction.ENTERED, screenName(), "validation_code");
                // Every character is masked before tracking, so a code "1234" is logged as "****".
                getAnalyticsHelper().getTracker().trackChange(screenName(), "validation_code", code.replaceAll(".", "*"), null);
                hideKeyboard();
                showDefaultProgress();
                presenter.verifyCode(binding.phoneNumberField.getText(), countryConfiguration.getCountryCode(), code, getWhatsAppOptInValue());
            }
        });

        binding.resendCodeView.setOnClickListener(this::onResendClick);

        binding.phoneNumberField.setPrefixText("+" + countryConfiguration.getCallingCode());

        // Edits in the passcode field also reach afterTextChanged, so updateSubmitState and
        // showMessage run for both fields.
        binding.passcodeField.addTextChangedListener(this);
    }

    private void onSubmitClick(View view) {
        getAnalyticsHelper().getTracker().trackClick(screenName(), "sign_in_button", ElementType.BUTTON);

        showDefaultProgress();
        // Passes false where onResendClick passes true; the result comes back through
        // onDialogResult.
        presenter.requestCode(binding.phoneNumberField.getText(), countryConfiguration.getCountryCode(), false, getWhatsAppOptInValue());
    }

    private void onResendClick(View view) {
        // Acts only while the code step is visible and the error text's alpha is exactly 0; each
        // accepted tap shows the resend message and schedules clearErrorRunnable to call
        // showMessage 30 seconds later.
        if (binding.resendCodeView.getErrorTextView().getAlpha() == 0 && binding.codeLayout.getVisibility() == View.VISIBLE) {
            getAnalyticsHelper().getTracker().trackClick(screenName(), "resend_code_link", ElementType.LAYOUT);

            presenter.requestCode(binding.phoneNumberField.getText(), countryConfiguration.getCountryCode(), true, getWhatsAppOptInValue());

            binding.resendCodeView.setErrorMessage(getString(R.string.phone_number_resend_error));

            handler.postDelayed(clearErrorRunnable, RESEND_CODE_MESSAGE_ERROR_TIMEOUT);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitState();
        // Same call clearErrorRunnable makes, so any edit brings the normal message back before
        // the timeout.
        binding.resendCodeView.showMessage();
    }

    @Override
    public void onDialogResult(int requestCode, boolean positive, String error) {
        super.onDialogResult(requestCode, positive, error);

        // Every success and failure event carries this flow value.
        String flow = newAccountCreation ? "registration" : "login";
        if (positive) {
            switch (requestCode) {
            // Success here hides progress, moves to the code step and logs PHONE_NUMBER_ENTERED
            // with the entered number.
            case 104:
                hideProgress();
                showValidationStep();
                Map<String, Object> phoneNumberEnteredProperties = PropertyMapper.propertiesOf("status", "success");
                phoneNumberEnteredProperties.put("phone_number", binding.phoneNumberField.getText());
                phoneNumberEnteredProperties.put("flow", flow);
                getAnalyticsHelper().getEventLogger().logEvent(AppEvent.PHONE_NUMBER_ENTERED, phoneNumberEnteredProperties);
                break;
            case 105:
                // Success here continues through checkPermissionsAndContinue, logs OTP_SUBMITTED
                // and records a phone login as completed.
                checkPermissionsAndContinue();
                Map<String, Object> otpSubmittedProperties = PropertyMapper.propertiesOf("status", "success");
                otpSubmittedProperties.put("flow", flow);
                getAnalyticsHelper().getEventLogger().logEvent(AppEvent.OTP_SUBMITTED, otpSubmittedProperties);
                trackLoginCompleted("phone");
                break;
            case 106:
                // A new main-looper Handler, separate from the field, is registered with
                // flowController along with this activity.
                Handler handler = new Handler(Looper.getMainLooper());
                flowController.addListener(handler, this);
                break;
            default:
            }
        } else {
            // Every failure hides progress; 106 shows the error through onMessage, while 104 and
            // 105 log failure events and then show it inline.
            hideProgress();
            if (requestCode == 106) {
                onMessage(error);
            } else {
                if (requestCode == 105) {
                    Map<String, Object> otpSubmittedProperties = PropertyMapper.propertiesOf("status", "failure");
                    otpSubmittedProperties.put("flow", flow);
                    otpSubmittedProperties.put("error", error);
                    getAnalyticsHelper().getEventLogger().logEvent(AppEvent.OTP_SUBMITTED, otpSubmittedProperties);
                }
                if (requestCode == 104) {
                    Map<String, Object> phoneNumberEnteredProperties = PropertyMapper.propertiesOf("status", "failure");
                    phoneNumberEnteredProperties.put("phone_number", binding.phoneNumberField.getText());
                    phoneNumberEnteredProperties.put("flow", flow);
                    phoneNumberEnteredProperties.put("error", error);
                    getAnalyticsHelper().getEventLogger().logEvent(AppEvent.PHONE_NUMBER_ENTERED, phoneNumberEnteredProperties);
                }
                // On the code step the error goes under the passcode boxes and the boxes turn red
                // for 1500 ms; on the phone step showError marks the number field instead.
                if (binding.passcodeField.isShown()) {
                    binding.resendCodeView.setErrorMessage(error);
                    binding.passcodeField.setErrorState(ContextCompat.getColor(this, R.color.red_tint));

                    binding.passcodeField.postDelayed(() -> {
                        // The watcher is removed while clearing so the clear does not reach
                        // afterTextChanged, whose showMessage call would replace the error message
                        // set above.
                        binding.passcodeField.removeTextChangedListener(this);
                        binding.passcodeField.clearPasscode();
                        binding.passcodeField.addTextChangedListener(this);
                        binding.passcodeField.clearErrorState();
                    }, 1500);

                    // Lets the next valid edit run resetErrorState through updateSubmitState.
                    hasError = true;
                } else {
                    showError(error);
                }
            }
        }
    }

    private void showError(String error) {
        hasError = true;
        binding.phoneNumberError.setText(error);
        binding.phoneNumberError.setVisibility(View.VISIBLE);

        binding.phoneNumberLabel.setTextColor(ContextCompat.getColor(this, R.color.red_tint));
        binding.phoneNumberField.setBoxStrokeColor(ContextCompat.getColor(this, R.color.red_tint));
    }

    private void resetErrorState() {
        hasError = false;

        binding.passcodeField.clearErrorState();
        binding.phoneNumberError.setText("");
        binding.phoneNumberError.setVisibility(View.GONE);

        binding.phoneNumberLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.phoneNumberField.setBoxStrokeColor(ContextCompat.getColor(this, R.color.cyan_100));

        binding.passcodeField.setBorderColor(ContextCompat.getColor(this, R.color.white));
    }

    private void updateSubmitState() {
        // On the phone step both the calling-code prefix and the number must be non-empty; once
        // the passcode field is shown only the passcode counts. With hasError true, typing the
        // first digit of the number enables the button and resets error styling.
        boolean enabled = !TextUtils.isEmpty(binding.phoneNumberField.getPrefixTextView().getText()) && !TextUtils.isEmpty(binding.phoneNumberField.getText());

        if (binding.passcodeField.isShown()) {
            enabled = !TextUtils.isEmpty(binding.passcodeField.getText());
        }

        binding.submitButton.setEnabled(enabled);
        // While an error is displayed the label keeps its red colour instead of switching between
        // cyan and white.
        if (!hasError) {
            binding.phoneNumberLabel.setTextColor(ContextCompat.getColor(this, enabled ? R.color.cyan_100 : R.color.white));
        }
        if (enabled && hasError) {
            resetErrorState();
        }
    }

    private void showPhoneStep() {
        if (!animating) {
            animating = true;
            ArrayList<View> views = new ArrayList<>(2);
            views.add(binding.phoneNumberLayout);
            views.add(binding.submitButton);
            viewUtility.fadeIn(views, binding.codeLayout, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // After a 200 ms pause the code is cleared and the button re-enabled, then
                    // updateSubmitState disables it again if the number field is empty.
                    binding.codeLayout.postDelayed(() -> {
                        binding.passcodeField.clearPasscode();
                        binding.submitButton.setEnabled(true);
                        animating = false;
                        updateSubmitState();
                    }, 200);
                }
            });
        }
    }

    private void showValidationStep() {
        if (!animating) {
            animating = true;

            binding.phoneNumberError.setVisibility(View.GONE);
            // Submit stays disabled until the passcode has text, which updateSubmitState checks
            // once the field is shown.
            binding.submitButton.setEnabled(false);

            ArrayList<View> views = new ArrayList<>(2);
            views.add(binding.phoneNumberLayout);
            views.add(binding.submitButton);
            viewUtility.fadeOut(views, binding.codeLayout, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The description shows the prefix text followed directly by the typed number,
                    // with no separator.
                    binding.phoneNumberLoginCodeDescriptionView.setText(getString(R.string.phone_number_login_sms_description, binding.phoneNumberField.getPrefixTextView().getText() + binding.phoneNumberField.getText()));
                    getSupportActionBar().setTitle(R.string.phone_number_login_validate_title);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.codeLayout.postDelayed(() -> {
                            animating = false;
                            binding.passcodeField.requestFocus();
                    }, 200);
                }
            });


            // Set at once rather than in the animation listener, so the text is ready before the
            // code step appears.
            binding.resendCodeView.getMessageTextView().setText(getNoSmsText());
        }
    }

    private Spanned getNoSmsText() {
        final String noSmsText = getString(R.string.phone_number_no_sms);
        // The underlined, coloured markup from underlineWithColor is parsed into a Spanned in
        // compact mode.
        return HtmlCompat.fromHtml(CurrencyFormatter.underlineWithColor(this, noSmsText, R.color.cyan_100), HtmlCompat.FROM_HTML_MODE_COMPACT);
    }

    private Boolean getWhatsAppOptInValue() {
        // Three outcomes: null when the checkbox is not offered, otherwise its checked state as
        // true or false.
        return whatsAppOptInEnabled && newAccountCreation ? binding.whatsAppOptInCheckBox.isChecked() : null;
    }

    private void readCountryConfiguration() {
        // Without the extra, the user's stored country code selects the configuration.
        if (getIntent().hasExtra(EXTRA_COUNTRY_CODE)) {
            countryConfiguration = database.getCountryConfiguration(getIntent().getStringExtra(EXTRA_COUNTRY_CODE));
        } else {
            countryConfiguration = database.getCountryConfiguration(getSharedPreferences().getUserCountryCode());
        }

        newAccountCreation = getIntent().getBooleanExtra(EXTRA_NEW_ACCOUNT_CREATION, false);
        if (newAccountCreation) {
            binding.submitButton.setText(R.string.phone_number_login_register_button);
        } else {
            binding.submitButton.setText(R.string.phone_number_login_sign_in_button);
        }
    }

    /**
     * Screen key passed to every event and analytics call in this activity.
     */
    @Override
    public String screenName() {
        return "phone_number_login";
    }
}
