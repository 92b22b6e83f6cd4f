package com.melvavo.branch.branch_demo_android.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;

import app.binding2.AddPhoneNumberBinding;

import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.SproutPasscodeField;
import co.dorrevia.core.ui.add_financial_account.AddFinancialAccountPresenter;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.ViewHelper;

import com.melvavo.branch.branch_demo_android.R;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import app.account.LocalStore;

import analytics2.AppEvent;


import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import analytics.ui.UiEventTracker;

/**
 * Lets the user add a phone number to the account by entering it and then entering the validation code sent by SMS.
 */
@AndroidEntryPoint
public final class AddPhoneNumberActivity extends Hilt_AddPhoneNumberActivity implements TextWatcher {
    /**
     * Builds the launch intents; newIntent and newIntentWithContact delegate to it.
     */
    public static final Companion companion = new Companion();
    @Inject
    public LocalStore database;
    @Inject
    public ViewHelper viewUtility;
    @Inject
    public DeviceInfoProvider deviceUtility;
    @Inject
    public AddFinancialAccountPresenter contactInfoPresenter;

    /**
     * Whether an error is currently shown for the phone number or the validation code.
     */
    private boolean hasValidationError;
    /**
     * True from the start of a step animation until 200 ms after it ends. It blocks a second
     * transition and changes how back presses are handled.
     */
    private boolean transitioning;
    /**
     * Main-thread handler created in onCreate; it only schedules clearErrorRunnable.
     */
    private Handler handler;
    private CountryConfiguration countryConfiguration;
    /**
     * Set only when the intent carries a contact. A non-null value makes onCreate submit its
     * number at once.
     */
    private CustomerContact customerContact;
    /**
     * Fills in the validation code when it is received automatically.
     */
    private final BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both the action and a "token" extra are required; anything else is ignored.
            if ("co.dorrevia.core.util.Intents.intent.phoneNumberLoginTokenReceived".equals(intent.getAction())
                && intent.hasExtra("token")) {
                getBinding().addPhoneNumberOtpView.setPasscode(intent.getStringExtra("token"));
                AddPhoneNumberActivity.this.getEventTracker()
                    .track(EventAction.ENTERED_AUTOMATICALLY, AddPhoneNumberActivity.this.screenName(),
                        "validation_code");
                AddPhoneNumberActivity.this.getAnalyticsHelper().getUiTracker().trackViewDetailed(AddPhoneNumberActivity.this.screenName(),
                    "validation_code");
            }
        }
    };
    /**
     * A Runnable responsible for hiding the message of the error view.
     */
    private final Runnable clearErrorRunnable = () -> clearErrorDeferred(this);
    /**
     * A listener object responsible for tracking and submitting the entered passcode.
     */
    private final SproutPasscodeField.PasscodeEnteredListener passcodeEnteredListener = new SproutPasscodeField.PasscodeEnteredListener() {
        @Override
        public void onPasscodeEntered(String code) {
            AddPhoneNumberActivity.this.getEventTracker().track(EventAction.ENTERED,
                AddPhoneNumberActivity.this.screenName(), "validation_code");
            AddPhoneNumberActivity.this.getAnalyticsHelper().getUiEventTracker().trackChangeDetailed(AddPhoneNumberActivity.this.screenName(), "validation_code", code.replaceAll(".", "*"), null, null);
            // Progress is shown here and hidden again in onDialogResult.
            hideKeyboard();
            showDefaultProgress();
            getContactInfoPresenter().verifyCode(code);
        }
    };
    public AddPhoneNumberBinding binding;

    /**
     * Submits the entered phone number so that a validation code can be sent to it.
     */
    private void submitPhoneNumber() {
        getAnalyticsHelper().getUiTracker().trackElementClick(screenName(), "validate_button", ElementType.BUTTON);
        showDefaultProgress();
        getContactInfoPresenter().addPhoneNumber(getBinding().addPhoneNumberTextField.getText(), getDeviceUtility().getSessionId());
    }

    /**
     * Clears the current error in this {@link AddPhoneNumberActivity}, if there is one.
     */
    private void clearValidationError() {
        hasValidationError = false;
        getBinding().addPhoneNumberOtpView.clearErrorState();
        getBinding().phoneNumberError.setText("");
        getBinding().phoneNumberError.setVisibility(View.GONE);
        getBinding().addPhoneNumberTextField.setBoxStrokeColor(ContextCompat.getColor(this, R.color.cyan_100));
        getBinding().addPhoneNumberOtpView.setBorderColor(ContextCompat.getColor(this, R.color.grey_100));
    }

    /**
     * Used to clear the passcode field for a new entry. The text change listener is removed while the field is cleared.
     */
    private void resetPasscodeField() {
        // The activity is itself a watcher whose afterTextChanged hides the error view's message.
        // It is detached while the field is cleared, or clearing would hide the failure message
        // shown just before this reset.
        getBinding().addPhoneNumberOtpView.removeTextChangedListener(this);
        getBinding().addPhoneNumberOtpView.clearPasscode();
        getBinding().addPhoneNumberOtpView.addTextChangedListener(this);
        getBinding().addPhoneNumberOtpView.clearErrorState();
    }

    /**
     * Sets up the prefix based on a given calling code. The prefix has a '+' in front of the code.
     *
     * @param countryCode - The calling code shown in front of the phone number.
     */
    private void setCountryCode(String countryCode) {
        // A null code sets a null prefix rather than "+null". The button is rechecked because its
        // state depends on the prefix.
        getBinding().addPhoneNumberTextField.setPrefixText(countryCode == null ? null : "+" + countryCode);
        updateSubmitButtonState();
    }

    /**
     * Shows a given error message below the phone number field and sets {@link #hasValidationError} to {@code true}.
     *
     * @param message - The message used in the error view.
     */
    private void showError(String message) {
        hasValidationError = true;
        getBinding().phoneNumberError.setText(message);
        getBinding().phoneNumberError.setVisibility(View.VISIBLE);
        getBinding().addPhoneNumberTextField.setBoxStrokeColor(ContextCompat.getColor(this, R.color.red_tint));
    }

    /**
     * Animates the {@link AddPhoneNumberBinding#phoneNumberLayout}, {@link AddPhoneNumberBinding#submitButton} and {@link AddPhoneNumberBinding#codeViewLayout}
     * so that the phone number step is replaced by the validation code step.
     */
    private void showValidationCodeStep() {
        // Ignored while a transition is running; transitioning is only cleared 200 ms after the
        // animation ends.
        if (!transitioning) {
            transitioning = true;
            // Disabled so the phone number cannot be submitted again during the transition.
            getBinding().submitButton.setEnabled(false);
            ArrayList<View> outViews = new ArrayList<>(2);
            outViews.add(getBinding().phoneNumberLayout);
            outViews.add(getBinding().submitButton);
            getViewUtility().fadeOut(outViews, getBinding().codeViewLayout, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Until this runs, transitioning stays true, so a back press leaves the screen
                    // instead of returning to the phone number step.
                    getBinding().codeViewLayout.postDelayed(() -> onAnimationDone(AddPhoneNumberActivity.this), 200L);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Shows the full number as prefix followed by field text, e.g. "+123" and
                    // "4567" give "+1234567".
                    getBinding().phoneNumberCodeDescriptionView
                        .setText(getString(R.string.phone_number_login_sms_description_add_phone_to_existing,
                            "" + getBinding().addPhoneNumberTextField.getPrefixTextView().getText() + getBinding().addPhoneNumberTextField.getText()));
                    setTitle(R.string.phone_number_login_validate_title);
                }

                private void onAnimationDone(AddPhoneNumberActivity activity) {
                    transitioning = false;
                    getBinding().addPhoneNumberOtpView.requestFocus();
                }
            });
            // Set when the transition starts, so the resend text is ready before the code step
            // shows.
            getBinding().addPhoneNumberErrorView.getMessageTextView().setText(getNoSmsMessage());
        }
    }

    /**
     * Animates the {@link AddPhoneNumberBinding#phoneNumberLayout}, {@link AddPhoneNumberBinding#submitButton} and {@link AddPhoneNumberBinding#codeViewLayout}
     * back from the validation code step to the phone number step.
     */
    private void showPhoneNumberStep() {
        if (!transitioning) {
            transitioning = true;
            ArrayList<View> outViews = new ArrayList<>(2);
            outViews.add(getBinding().phoneNumberLayout);
            outViews.add(getBinding().submitButton);
            getViewUtility().fadeIn(outViews, getBinding().codeViewLayout, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // After a further 200 ms the passcode is cleared and the button state
                    // recomputed. updateSubmitButtonState may disable the button again if the
                    // phone number or prefix is empty.
                    getBinding().codeViewLayout.postDelayed(() -> onBackAnimationDone(AddPhoneNumberActivity.this), 200L);
                }

                private void onBackAnimationDone(AddPhoneNumberActivity activity) {
                    getBinding().addPhoneNumberOtpView.clearPasscode();
                    getBinding().submitButton.setEnabled(true);
                    activity.transitioning = false;
                    updateSubmitButtonStateDeferred(activity);
                }
            });
        }
    }

    /**
     * Updates the state of the {@link AddPhoneNumberBinding#submitButton} when either the text or code field state has changed.
     * While the code field is shown, the button is enabled when it has text; otherwise it is enabled when both the phone number
     * field and the country code prefix have text.
     */
    private void updateSubmitButtonState() {
        boolean enabled = !TextUtils.isEmpty(getBinding().addPhoneNumberTextField.getPrefixTextView().getText()) &&
            !TextUtils.isEmpty(getBinding().addPhoneNumberTextField.getText());
        // isShown is true only if the code view and all its ancestors are visible. In that case
        // the code alone decides and the phone number rule above is ignored.
        if (getBinding().addPhoneNumberOtpView.isShown()) {
            enabled = !TextUtils.isEmpty(getBinding().addPhoneNumberOtpView.getText());
        }
        getBinding().submitButton.setEnabled(enabled);
        // An error is cleared only by an edit that makes the form submittable, not by every edit.
        if (enabled && hasValidationError) {
            clearValidationError();
        }
    }

    /**
     * Builds the message for the {@link AddPhoneNumberBinding#addPhoneNumberErrorView} from its HTML text.
     */
    private Spanned getNoSmsMessage() {
        String message = getString(R.string.phone_number_no_sms);
        String htmlString = CurrencyFormatter.underlineWithColor(this, message, R.color.cyan_100);
        return HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_COMPACT);
    }

    /**
     * Reads the customer contact from the intent, if present, and fills in its number.
     * The CountryConfiguration for the user's country is loaded from the database first, to split
     * that number.
     */
    private void readIntentExtras() {
        // Loaded even when a contact is given; onCreate only uses it for the prefix when there is
        // no contact.
        countryConfiguration = getDatabase().getCountryConfiguration(getSharedPreferences().getUserCountryCode());
        if (getIntent().hasExtra("com.melvavo.branch.branch_demo_android.view.activity.AddPhoneNumberActivity.extras.customerContact")) {
            customerContact = GsonHelper.getFromIntent(gson(), getIntent(),
                "com.melvavo.branch.branch_demo_android.view.activity.AddPhoneNumberActivity.extras.customerContact", CustomerContact.class);
            if (customerContact != null) {
                // The split comes after the "+" and the user's country calling code, which has one to
                // three digits: "+52 5512345678" gives code "52" and number "5512345678". Requiring more
                // than the code keeps the number part
                // non-empty. Any other value leaves both fields as they are.
                String callingCode = countryConfiguration == null ? null : "+" + countryConfiguration.getCallingCode();
                if (callingCode != null && customerContact.getContactInfo().startsWith(callingCode) && customerContact.getContactInfo().length() > callingCode.length()) {
                    setCountryCode(callingCode.substring(1));
                    getBinding().addPhoneNumberTextField.setText(customerContact.getContactInfo().substring(callingCode.length()).trim());
                }
            }
        }
        getBinding().submitButton.setText(R.string.phone_number_login_submit_button_text);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.phone_number_login_add_phone_to_existing_title);
    }

    /**
     * Sets up the views and all listeners. The submit button is disabled by default.
     */
    private void setupListeners() {
        WindowStyleKt.setLightStatusBar(this);
        final AddPhoneNumberBinding binding = getBinding();
        // Stays disabled until updateSubmitButtonState sees valid input.
        binding.submitButton.setEnabled(false);
        final TextView textView = binding.addPhoneNumberTextField.getTextView();
        if(textView != null) {
            textView.addTextChangedListener(this);
        }
        binding.addPhoneNumberOtpView.setBoxCount(4);
        // The code step starts gone and at alpha 0 until showValidationCodeStep brings it in.
        binding.codeViewLayout.setVisibility(View.GONE);
        binding.codeViewLayout.setAlpha(0f);
        binding.submitButton.setOnClickListener(view -> submitPhoneNumberDeferred(this, view));
        binding.addPhoneNumberOtpView.setPasscodeEnteredListener(passcodeEnteredListener);
        binding.addPhoneNumberErrorView.setOnClickListener(view -> resendCodeDeferred(this, view));
        // The activity also watches the code field, so code edits update the button and hide the
        // error view's message.
        binding.addPhoneNumberOtpView.addTextChangedListener(this);
    }

    /**
     * Requests another validation code for the entered phone number. This only happens while the code layout is visible
     * and the error text of the error view has an alpha of 0.
     */
    private void resendCode() {
        // errorAlpha is 1 only when the error text's alpha is exactly 0. So a resend is refused
        // while that text is showing, and also while the code layout is not visible.
        float errorAlpha = getBinding().addPhoneNumberErrorView.getErrorTextView().getAlpha() == 0f ? 1f : 0f;
        if (errorAlpha == 1f && getBinding().codeViewLayout.getVisibility() == View.VISIBLE) {
            getAnalyticsHelper().getUiTracker().trackElementClick(screenName(), "resend_code_link", ElementType.LAYOUT);
            getContactInfoPresenter().resendCode(getBinding().addPhoneNumberTextField.getText(), getDeviceUtility().getSessionId());
            getBinding().addPhoneNumberErrorView.setErrorMessage(getString(R.string.phone_number_resend_error));
            // The resend message is hidden after 30000 ms (30 s). The pending callback is removed
            // on back navigation and in onDestroy.
            handler.postDelayed(clearErrorRunnable, 30000);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitButtonState();
        // Any edit in either watched field hides the error view's message.
        getBinding().addPhoneNumberErrorView.showMessage();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onDialogResult(int requestCode, boolean success, String message) {
        super.onDialogResult(requestCode, success, message);
        // Only request codes 1 and 2 are handled on success; any other code leaves the progress
        // indicator as it is.
        if (success) {
            switch (requestCode) {
                case 1:
                    hideProgress();
                    showValidationCodeStep();
                    break;
                // Code 2 ends the flow: RESULT_OK goes back to the caller and the activity
                // finishes.
                case 2:
                    hideProgress();
                    Toast.makeText(this, R.string.manage_sign_in_options_phone_success, Toast.LENGTH_SHORT).show();
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        } else {
            hideProgress();
            // Code 106 shows only the general message; the field error states below are skipped.
            if (requestCode == 106) {
                onMessage(message);
            } else {
                // Codes 105 and 104 log the failure before the error is shown; only 104 includes
                // the entered phone number.
                if (requestCode == 105) {
                    Map properties = PropertyMapper.putProperty("status", "failure");
                    properties.put("flow", "add phone number");
                    properties.put("error", message);
                    getAnalyticsHelper().getEventLogger().logEvent(AppEvent.OTP_SUBMITTED, properties);
                }
                if (requestCode == 104) {
                    Map properties = PropertyMapper.putProperty("status", "failure");
                    properties.put("phone_number", getBinding().addPhoneNumberTextField.getText());
                    properties.put("flow", "add phone number");
                    properties.put("error", message);
                    getAnalyticsHelper().getEventLogger().logEvent(AppEvent.PHONE_NUMBER_ENTERED, properties);
                }
                // The error goes to the code view while it is shown, otherwise under the phone
                // number field.
                if (getBinding().addPhoneNumberOtpView.isShown()){
                    getBinding().addPhoneNumberErrorView.setErrorMessage(message);
                    getBinding().addPhoneNumberOtpView.setErrorState(ContextCompat.getColor(this, R.color.red_tint));
                    // The red state stays for 1500 ms before the field is cleared for a new entry.
                    getBinding().addPhoneNumberOtpView.postDelayed(() -> resetPasscodeFieldDeferred(this), 1500);
                    // Set here because showError is not called on this path; the next submittable
                    // edit clears it.
                    hasValidationError = true;
                } else {
                    showError(message);
                }
            }
        }
    }

    /**
     * If the code layout is visible, back pressing triggers the slide out transition logic. Otherwise,
     * the default back behaviour runs.
     */
    @Override
    public void onBackPressed() {
        // A gone phone number layout means the code step is showing, so back returns to the phone
        // number step. During a transition, back leaves the screen instead.
        if (!transitioning && getBinding().phoneNumberLayout.getVisibility() == View.GONE) {
            // The pending hide of the resend message is dropped as the code step is left.
            handler.removeCallbacks(clearErrorRunnable);
            setTitle(R.string.phone_number_login_add_phone_to_existing_title);
            showPhoneNumberStep();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set first, because readIntentExtras and setupListeners both read it
        // through getBinding.
        setBinding(AddPhoneNumberBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        readIntentExtras();
        // Runs after readIntentExtras, so the submit button ends up disabled even if
        // setCountryCode enabled it from the contact's number.
        setupListeners();
        setupToolbar();
        handler = new Handler(Looper.getMainLooper());
        // Attached before any request is sent below.
        getContactInfoPresenter().attachView(this);
        if (customerContact == null) {
            setCountryCode(countryConfiguration == null ? null : countryConfiguration.getCallingCode());
        } else {
            // With a contact, its number is submitted at once instead of waiting for the submit
            // button.
            showDefaultProgress();
            getContactInfoPresenter().addPhoneNumber(customerContact == null ? null : customerContact.getContactInfo(), getDeviceUtility().getSessionId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getContactInfoPresenter().detach();
        // Removed so the hide callback cannot run after the activity is destroyed.
        handler.removeCallbacks(clearErrorRunnable);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Auto-filled codes are only applied between onStart and onStop. The filter uses the same
        // action that onReceive checks.
        registerReceiver2(tokenReceiver, new IntentFilter("co.dorrevia.core.util.Intents.intent.phoneNumberLoginTokenReceived"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver2(tokenReceiver);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Used to clear the passcode field for a new entry.
     */
    private static void resetPasscodeFieldDeferred(AddPhoneNumberActivity activity) {
        activity.resetPasscodeField();
    }

    /**
     * Hides the message of the error view in the {@link AddPhoneNumberActivity}.
     */
    private static void clearErrorDeferred(AddPhoneNumberActivity activity) {
        activity.getBinding().addPhoneNumberErrorView.showMessage();
    }

    public static final void setTransitioning(AddPhoneNumberActivity activity, boolean value) {
        activity.transitioning = value;
    }

    /**
     * Called from the backward animation callback once transitioning is cleared.
     */
    public static final void updateSubmitButtonStateDeferred(AddPhoneNumberActivity activity) {
        activity.updateSubmitButtonState();
    }

    public static final Intent newIntent(Context context) {
        return AddPhoneNumberActivity.companion.buildIntent(context);
    }

    public static final Intent newIntentWithContact(Context context, Gson gson, CustomerContact customerContact) {
        return AddPhoneNumberActivity.companion.buildIntentWithContact(context, gson, customerContact);
    }

    private static void submitPhoneNumberDeferred(AddPhoneNumberActivity activity, View view) {
        activity.submitPhoneNumber();
    }

    private static void resendCodeDeferred(AddPhoneNumberActivity activity, View view) {
        activity.resendCode();
    }

    public final void setBinding(AddPhoneNumberBinding addPhoneNumberBinding) {
        this.binding = addPhoneNumberBinding;
    }

    public final AddPhoneNumberBinding getBinding() {
        return this.binding;
    }

    public final AddFinancialAccountPresenter getContactInfoPresenter() {
        return this.contactInfoPresenter;
    }

    public final LocalStore getDatabase() {
        return this.database;
    }

    public final DeviceInfoProvider getDeviceUtility() {
        return this.deviceUtility;
    }

    @Override
    public String screenName() {
        // Used as the screen name for every tracking call in this activity.
        return "add_sign_in_options";
    }

    public final ViewHelper getViewUtility() {
        return this.viewUtility;
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public final Intent buildIntent(Context context) {
            return new Intent(context, AddPhoneNumberActivity.class);
        }

        /**
         * Builds the {@link Intent} necessary to launch {@link AddPhoneNumberActivity} with a contact to add.
         *
         * @param context         - The context used to build the intent.
         * @param gson            - Gson used to serialize the contact.
         * @param customerContact - The contact info passed to the activity.
         * @return {@link Intent}
         */
        public final Intent buildIntentWithContact(Context context, Gson gson, CustomerContact customerContact) {
            Intent intent = new Intent(context, AddPhoneNumberActivity.class);
            // Stored as JSON under the same key readIntentExtras reads it back from.
            intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.AddPhoneNumberActivity.extras.customerContact", gson.toJson(customerContact));
            return intent;
        }
    }
}
