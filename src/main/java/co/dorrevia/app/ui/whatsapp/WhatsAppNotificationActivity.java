/*
 * Reads one boolean extra from its intent. That value picks the consent screen type sent to
 * WhatsAppConsentViewModel and decides whether the back-to-home button shows. onCreate sets the
 * default texts, observes two LiveData streams and requests the consent data. renderConsentData
 * swaps in the server's texts and number and sets the switch, whose listener shows or hides the
 * number field. Confirm checks the input, logs an event and asks the view model to update the
 * status. renderUpdateResult then keeps the button disabled while the result is Empty and reports
 * the success or failure.
 */
package co.dorrevia.app.ui.whatsapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.WhatsAppNotificationBinding;

import co.dorrevia.core.data.model.ConsentScreenType;
import co.dorrevia.core.data.model.UserPhoneNumber;
import co.dorrevia.core.data.model.WhatsAppConsentViewData;
import co.dorrevia.core.data.remote.event.EventAction;

import com.melvavo.branch.branch_demo_android.R;

import resource.Result;

/**
 * Lets the user opt in to WhatsApp notifications on a number of their choice, or opt out. Opened
 * from settings, or after a loan application or repayment, in which case a button leads back to
 * the home screen.
 */
public class WhatsAppNotificationActivity extends HiltComponentActivity {

    /**
     * Read back with a default of false, so an intent built without getCallingIntent opens the
     * settings variant.
     */
    private static final String EXTRA_FROM_LOAN_OR_REPAYMENT = "extra_navigated_from_loan_applied_or_repayment_screen";
    /**
     * Only an exact match of this string counts as opted in, both when reading server data and
     * when showing the update message.
     */
    private static final String STATUS_OPT_IN = "opt_in";
    private static final String STATUS_OPT_OUT = "opt_out";

    private WhatsAppNotificationBinding binding;
    private WhatsAppConsentViewModel viewModel;
    private boolean navigatedFromLoanAppliedOrRepaymentScreen;

    public static Intent getCallingIntent(Context context, boolean navigatedFromLoanAppliedOrRepaymentScreen) {
        Intent intent = new Intent(context, WhatsAppNotificationActivity.class);
        intent.putExtra(EXTRA_FROM_LOAN_OR_REPAYMENT, navigatedFromLoanAppliedOrRepaymentScreen);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigatedFromLoanAppliedOrRepaymentScreen = getIntent().getBooleanExtra(EXTRA_FROM_LOAN_OR_REPAYMENT, false);
        binding = WhatsAppNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.whatsappNotificationToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.whatsapp_notification_title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        viewModel = new ViewModelProvider(this).get(WhatsAppConsentViewModel.class);

        binding.notificationWhatsappTitleTextview.setText(R.string.whatsapp_notification_title);
        binding.notificationWhatsappSubtitleTextview.setText(R.string.whatsappOptInNote);
        binding.consentSwitch.setText(R.string.whatsapp_notification_switch);
        binding.confirmWaNumberButton.setText(R.string.whatsapp_notification_confirm);
        binding.backToHomeScreenButton.setText(R.string.whatsapp_notification_back_to_home);
        binding.backToHomeScreenButton.setVisibility(navigatedFromLoanAppliedOrRepaymentScreen ? View.VISIBLE : View.GONE);
        // The confirmation message stays hidden until an update succeeds.
        binding.waConsentMessageTextview.setVisibility(View.GONE);

        // Registered before any data arrives, so the setChecked in renderConsentData also fires
        // it. renderConsentData still calls showNumberField itself because no change event fires
        // when the switch already has the new state.
        binding.consentSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> showNumberField(isChecked));
        binding.confirmWaNumberButton.setOnClickListener(v -> onConfirmClicked());
        binding.backToHomeScreenButton.setOnClickListener(v -> onBackToHomeClicked());

        viewModel.getConsentDataState().observe(this, this::renderConsentData);
        viewModel.getUpdateResultState().observe(this, this::renderUpdateResult);
        // Asks for the loan-applied prompt when opened from a loan or repayment screen, and the
        // settings prompt otherwise.
        viewModel.getWhatsAppConsentViewData(navigatedFromLoanAppliedOrRepaymentScreen
                ? ConsentScreenType.loan_applied_screen : ConsentScreenType.setting_screen);
    }

    private void showNumberField(boolean optedIn) {
        binding.phoneNumberTextfield.setVisibility(optedIn ? View.VISIBLE : View.GONE);
    }

    private void renderConsentData(Result<WhatsAppConsentViewData> result) {
        if (result instanceof Result.Success) {
            WhatsAppConsentViewData data = ((Result.Success<WhatsAppConsentViewData>) result).getData();
            // Null data leaves the defaults from onCreate in place.
            if (data == null) {
                return;
            }
            // An empty server title or subtitle keeps the text set from resources in onCreate.
            if (!TextUtils.isEmpty(data.getTitle())) {
                binding.notificationWhatsappTitleTextview.setText(data.getTitle());
            }
            if (!TextUtils.isEmpty(data.getSubtitle())) {
                binding.notificationWhatsappSubtitleTextview.setText(data.getSubtitle());
            }
            UserPhoneNumber number = data.getWhatsAppNumber();
            // Without a stored number, the field keeps whatever it already held.
            if (number != null) {
                binding.phoneNumberTextfield.setPrefixText(number.getCallingCode());
                binding.phoneNumberTextfield.setText(number.getPhoneNumber());
            }
            boolean optedIn = STATUS_OPT_IN.equals(data.getStatus());
            binding.consentSwitch.setChecked(optedIn);
            showNumberField(optedIn);
        } else if (result instanceof Result.Failure) {
            Toast.makeText(this, R.string.GENERIC_ERROR, Toast.LENGTH_LONG).show();
        }
    }

    private void renderUpdateResult(Result<Boolean> result) {
        // Result.Empty is treated as an update in flight, and the button stays disabled until a
        // Success or Failure arrives.
        boolean loading = result instanceof Result.Empty;
        binding.confirmWaNumberButton.setEnabled(!loading);
        if (result instanceof Result.Success) {
            binding.waConsentMessageTextview.setVisibility(View.VISIBLE);
            // The message depends on the status held by the view model, not on the current
            // position of the switch.
            binding.waConsentMessageTextview.setText(STATUS_OPT_IN.equals(viewModel.getConsentStatus())
                    ? R.string.whatsAppOptInConfirmation : R.string.whatsapp_notification_opted_out);
        } else if (result instanceof Result.Failure) {
            Throwable throwable = ((Result.Failure) result).getThrowable();
            // Falls back to the generic error when there is no throwable or it has an empty
            // message.
            String message = throwable == null ? null : throwable.getLocalizedMessage();
            Toast.makeText(this, TextUtils.isEmpty(message) ? getString(R.string.GENERIC_ERROR) : message, Toast.LENGTH_LONG).show();
        }
    }

    private void onConfirmClicked() {
        boolean optIn = binding.consentSwitch.isChecked();
        String number = binding.phoneNumberTextfield.getText();
        // Opting out needs no number. Opting in with a blank field marks the field as required,
        // sends nothing and logs no event.
        if (optIn && TextUtils.isEmpty(number)) {
            binding.phoneNumberTextfield.setError(getString(R.string.FIELD_REQUIRED));
            return;
        }
        eventTracker.track(EventAction.CLICKED, screenName(), optIn ? "whatsapp_opt_in" : "whatsapp_opt_out");
        // An opt-out always sends a null number, whatever the field contains.
        viewModel.updateConsentStatus(optIn ? STATUS_OPT_IN : STATUS_OPT_OUT, optIn ? number : null);
    }

    private void onBackToHomeClicked() {
        Intent intent = new Intent(this, branch1SupportUtility.getMainActivityClass());
        // If the main activity is already in the task, the activities above it are cleared and the
        // existing instance receives the intent instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public String screenName() {
        return "whatsapp_notification";
    }
}
