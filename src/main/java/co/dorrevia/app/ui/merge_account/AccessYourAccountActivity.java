/*
 * Screen where a user confirms an existing account, either with an SMS passcode or by signing in
 * with stored account details. onCreate inflates the layout and picks the mode from the login
 * option in the intent. It then attaches the LoginPresenter and, in SMS mode, requests a passcode
 * right away. The code is typed in or arrives by broadcast while the screen is resumed. Presenter
 * outcomes come back through onDialogResult, and on success the screen waits for the login sync
 * notifier's onChanged before opening the main screen. The binding field is set in onCreate, and
 * every other method reads it afterwards.
 */
package co.dorrevia.app.ui.merge_account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import app.analytics5.ElementType;

import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.LoginOption;
import co.dorrevia.core.data.model.MergeUserAccountDetails;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.SproutPasscodeField;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.ChangeNotifier;
import co.dorrevia.core.util.GsonHelper;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;
import com.facebook.login.LoginManager;

import app.binding2.AccessAccountBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.presenter.LoginPresenter;

import analytics.ui.UiEventTracker;

public final class AccessYourAccountActivity extends HiltAccessYourAccountActivity
        implements ChangeNotifier.Listener, SproutPasscodeField.PasscodeEnteredListener {
    public static final AccessYourAccountActivity.Companion Companion = new AccessYourAccountActivity.Companion(
            null);
    /**
     * These three public fields are filled by injection; their getters below throw if one is still
     * unset.
     */
    public ChangeNotifier loginSyncManager;
    public Navigator navigator;
    public LoginPresenter presenter;
    /**
     * Built with the looper of the thread that creates the activity, so the error-reset runnable
     * runs on the main thread.
     */
    private final Handler handler2 = new Handler();
    private LoginOption loginOption;
    private CustomerContact customerContact;
    private AccessAccountBinding binding;
    private Product product;
    /**
     * Accepts only the login-token action with a "token" extra and ignores anything else. It fills
     * the passcode field and records that the code was entered automatically. It is registered
     * only between onResume and onPause.
     */
    private final BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (!Intrinsics.areEqual("co.dorrevia.core.util.Intents.intent.phoneNumberLoginTokenReceived",
                    intent.getAction()) || !intent.hasExtra("token")) {
                return;
            }
            AccessAccountBinding accountBinding = binding;
            if (accountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                accountBinding = null;
            }
            accountBinding.passcodeField.setPasscode(intent.getStringExtra("token"));
            getEventTracker().track(EventAction.ENTERED_AUTOMATICALLY, screenName(), "validation_code");
            getAnalyticsHelper().getTracker().trackViewDetailed(screenName(), "validation_code");
        }
    };
    /**
     * One shared instance, so that removeCallbacks cancels exactly the runnable that was posted.
     */
    private final Runnable clearErrorRunnable = () -> clearError(this);

    /**
     * Must run after binding is set. In SMS_SIGNUP mode it reads the contact from the intent,
     * hides the sign-in controls and waits for a passcode. In any other mode it shows the stored
     * account's name and, when present, its email, and hides the SMS area.
     */
    private void bindAccountDetails() {
        loginOption = GsonHelper.getFromIntent(gson(), getIntent(), "extra_login_option", LoginOption.class);
        LoginOption smsSignup = LoginOption.SMS_SIGNUP;
        AccessAccountBinding accountBinding = null;
        if (loginOption == smsSignup) {
            customerContact = GsonHelper.getFromIntent(gson(), getIntent(),
                    "extra_customer_contact", CustomerContact.class);
            accountBinding = binding;
            if (accountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                accountBinding = null;
            }
            accountBinding.facebookLayout.setVisibility(View.GONE);
            accountBinding = binding;
            if (accountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                accountBinding = null;
            }
            TextView numberText = accountBinding.smsNumber;
            Object[] args = new Object[1];
            CustomerContact contact = customerContact;
            // With no contact in the intent, null is formatted into the number text instead of
            // failing.
            args[0] = contact == null ? null : contact.getContactInfo();
            numberText.setText(getString(R.string.access_your_account_sms_number, args));
            accountBinding = binding;
            if (accountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                accountBinding = null;
            }
            accountBinding.passcodeField.setPasscodeEnteredListener(this);
            accountBinding = binding;
            if (accountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                accountBinding = null;
            }
            // Sets the message text of the error view; showMessage later switches the view back to
            // this text.
            accountBinding.loginErrorView.getMessageTextView().setText(R.string.access_your_account_no_sms);
            accountBinding = binding;
            if (accountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            accountBinding.signInButton.setVisibility(View.GONE);
        } else {
            // Non-SMS mode depends on stored pre-existing account details; a null value throws
            // here.
            UserAccountDetails details = getSharedPreferences().getPreexistingUserAccountDetails();
            Intrinsics.checkNotNullExpressionValue(details, "sharedPreferences().mergeAccountDetails");
            accountBinding = binding;
            if (accountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                accountBinding = null;
            }
            accountBinding.smsLayout.setVisibility(View.GONE);
            accountBinding = binding;
            if (accountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                accountBinding = null;
            }
            accountBinding.facebookLayout.setVisibility(View.VISIBLE);
            if (details.getEmail() != null) {
                accountBinding = binding;
                if (accountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    accountBinding = null;
                }
                accountBinding.facebookEmailLayout.setVisibility(View.VISIBLE);
                accountBinding = binding;
                if (accountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    accountBinding = null;
                }
                accountBinding.facebookEmailValue.setText(details.getEmail());
            } else {
                accountBinding = binding;
                if (accountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    accountBinding = null;
                }
                accountBinding.facebookEmailLayout.setVisibility(View.GONE);
            }
            // A missing first or last name turns into the text "null" through concatenation, e.g.
            // "First null".
            String fullName = details.getFirstName() + " " + details.getLastName();
            accountBinding = binding;
            if (accountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            accountBinding.facebookNameValue.setText(fullName);
        }
    }

    /**
     * Clears any error and logs out of the Facebook LoginManager. It then shows progress and signs
     * in with the stored auth token and account details. The result arrives in onDialogResult.
     */
    private static final void onSignInClicked(AccessYourAccountActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalyticsHelper().getTracker().trackElementClick(this$0.screenName(),
                "sign_in_button", ElementType.BUTTON);
        this$0.showError(null);
        LoginManager.getInstance().logOut();
        this$0.showDefaultProgress();
        this$0.getPresenter().signIn(this$0.getSharedPreferences().getAuthToken(),
                this$0.getSharedPreferences().getPreexistingUserAccountDetails());
    }

    /**
     * Hands result code 467 back to the calling screen and closes; that screen decides what
     * follows.
     */
    private static final void onDontRecognizeClicked(AccessYourAccountActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideKeyboard();
        this$0.getAnalyticsHelper().getTracker().trackElementClick(this$0.screenName(),
                "dont_recognize_account_button", ElementType.LINK);
        this$0.setResult(467);
        this$0.finish();
    }

    /**
     * Sends a fresh passcode only when the error text is fully transparent and a contact is known.
     * After sending, it shows the resend notice, which clearErrorRunnable removes 30 seconds
     * (30000 ms) later.
     */
    private static final void onResendClicked(AccessYourAccountActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AccessAccountBinding accountBinding = this$0.binding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountBinding = null;
        }

        // Resending is only possible while no resend message is showing
        boolean errorHidden;
        boolean canResend;
        // This labeled block computes only canResend, which equals errorHidden && customerContact
        // != null; an alpha anywhere above 0.0 blocks a resend.
        check: {
            if (accountBinding.loginErrorView.getErrorTextView().getAlpha() == 0.0F) {
                errorHidden = true;
            } else {
                errorHidden = false;
            }

            if (errorHidden && this$0.customerContact != null) {
                canResend = true;
                break check;
            }

            canResend = false;
        }

        if (canResend) {
            // true marks this as a resend; the first send in onCreate passes false.
            this$0.getPresenter().sendPasscode(this$0.customerContact, true);
            accountBinding = this$0.binding;
            if (accountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                accountBinding = null;
            }

            accountBinding.loginErrorView.setErrorMessage(this$0.getString(R.string.phone_number_resend_error));
            // onDestroy removes this callback if it is still pending.
            this$0.handler2.postDelayed(this$0.clearErrorRunnable, 30000L);
        }

    }

    /**
     * Switches the error view back to its message. It runs 30 s after a resend, and at once after
     * a failed action 104.
     */
    private static final void clearError(AccessYourAccountActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AccessAccountBinding accountBinding = this$0.binding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountBinding = null;
        }

        accountBinding.loginErrorView.showMessage();
    }

    /**
     * Shows the text as an error only if it has a non-blank character. Null, empty or all-blank
     * text makes the error view show its message instead.
     */
    private void showError(String error) {
        AccessAccountBinding accountBinding = null;
        if (error != null) {
            // Skip leading and trailing characters up to ' ' to see if anything is left
            int start = 0;
            int end = error.length() - 1;
            boolean startFound = false;
            while (start <= end) {
                // Until the first non-blank character is found, start advances. After that, end
                // walks back from the tail until it reaches a non-blank character.
                boolean blank = error.charAt(!startFound ? start : end) <= ' ';
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!blank) {
                    break;
                }
                end--;
            }

            // Only the trimmed length is tested. For " Err " start=1 and end=3, giving "Err" with
            // length 3, so the original untrimmed " Err " is what gets shown.
            if (error.subSequence(start, end + 1).toString().length() > 0) {
                accountBinding = binding;
                if (accountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                accountBinding.loginErrorView.setErrorMessage(error);
                return;
            }
        }

        accountBinding = binding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        accountBinding.loginErrorView.showMessage();
    }

    /**
     * Tints the passcode field red at once, then one second later resets its state and clears the
     * typed code.
     */
    private void showPasscodeError() {
        AccessAccountBinding accountBinding = binding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountBinding = null;
        }

        SproutPasscodeField field = accountBinding.passcodeField;
        field.postDelayed(() -> {
            clearPasscodeError(this);
        }, 1000L);
        field.setErrorState(ContextCompat.getColor(getHostContext(), R.color.red_tint));
    }

    private static final void clearPasscodeError(AccessYourAccountActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AccessAccountBinding accountBinding = this$0.binding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountBinding = null;
        }

        accountBinding.passcodeField.resetErrorState();
        accountBinding = this$0.binding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountBinding = null;
        }

        accountBinding.passcodeField.clearPasscode();
    }

    /**
     * Fires after a successful verification registered this screen with the login sync notifier.
     * Progress is hidden, then the screen opens main for the stored product if one was read in
     * onCreate, or plain main otherwise.
     */
    @Override
    public void onChanged() {
        hideProgress();
        if (product == null) {
            getNavigator().navigateToMain(this, true);
        } else {
            getNavigator().navigateToMainForProduct(this, product);
        }
    }

    /**
     * Action ids 102 and 105 share one success path and one failure path. A failed 104 shows a
     * connection toast and flags the passcode. It also cancels any pending error reset and runs
     * the reset right away instead of after 30 s. A successful 104 and all other ids do nothing
     * here beyond the superclass call.
     */
    @Override
    public void onDialogResult(int actionId, boolean success, String message) {
        super.onDialogResult(actionId, success, message);
        if (actionId != 102 && actionId != 105) {
            if (actionId == 104 && !success) {
                Toast.makeText(this, R.string.generic_connection_error, Toast.LENGTH_LONG).show();
                hideProgress();
                showPasscodeError();
                handler2.removeCallbacks(clearErrorRunnable);
                handler2.post(clearErrorRunnable);
            }
        } else if (success) {
            hideKeyboard();
            hideProgress();
            // Navigation does not happen here; it waits for onChanged from the notifier.
            getLoginSyncManager().addListener(new Handler(), this);
        } else {
            hideProgress();
            showPasscodeError();
            // A null message falls back to the generic connection error, so showError always gets
            // non-blank text on this path.
            showError(message == null ? getString(R.string.generic_connection_error) : message);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the presenter's callback manager.
        getPresenter().getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Order matters here. The binding must be set before bindAccountDetails and the click
     * listeners use it. bindAccountDetails fills loginOption and customerContact before the SMS
     * check at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccessAccountBinding accountBinding = AccessAccountBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(accountBinding, "inflate(layoutInflater)");
        binding = accountBinding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountBinding = null;
        }

        setContentView(accountBinding.getRoot());
        WindowStyleKt.setLightStatusBar(this);
        accountBinding = binding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountBinding = null;
        }

        setSupportActionBar(accountBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        bindAccountDetails();
        // Read in both modes, so stored pre-existing details must exist even for SMS signup. A
        // null product later sends onChanged to the plain main screen.
        product = getSharedPreferences().getPreexistingUserAccountDetails().getProduct();
        getPresenter().attachView(this);
        accountBinding = binding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountBinding = null;
        }

        accountBinding.signInButton.setOnClickListener((v) -> {
            onSignInClicked(this, v);
        });
        accountBinding = binding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountBinding = null;
        }

        accountBinding.notMyAccountLink.setOnClickListener((v) -> {
            onDontRecognizeClicked(this, v);
        });
        accountBinding = binding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountBinding = null;
        }

        // Tapping the error view is what triggers a resend; onResendClicked decides whether one is
        // allowed.
        accountBinding.loginErrorView.setOnClickListener((v) -> {
            onResendClicked(this, v);
        });
        // Only SMS mode asks for a code on creation; false marks this as the first send.
        if (loginOption == LoginOption.SMS_SIGNUP) {
            getPresenter().sendPasscode(customerContact, false);
        }
    }

    /**
     * Detaches the presenter, shuts down the sync notifier and cancels a pending error reset, so
     * nothing touches the screen after it is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detach();
        getLoginSyncManager().destroy();
        handler2.removeCallbacks(clearErrorRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPresenter().onReset();
        unregisterReceiver2(tokenReceiver);
    }

    /**
     * The token receiver is registered here and removed in onPause, so automatic fill works only
     * while the screen is in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().onDestroy();
        registerReceiver2(tokenReceiver,
                new IntentFilter("co.dorrevia.core.util.Intents.intent.phoneNumberLoginTokenReceived"));
    }

    /**
     * Sends the stored token, the stored details, the contact id (null without a contact) and the
     * code to verifyPasscode. The outcome comes back in onDialogResult.
     */
    @Override
    public void onPasscodeEntered(String passcode) {
        Intrinsics.checkNotNullParameter(passcode, "code");
        showProgressFlag(false);
        LoginPresenter loginPresenter = getPresenter();
        String authToken = getSharedPreferences().getAuthToken();
        MergeUserAccountDetails details = getSharedPreferences().getPreexistingUserAccountDetails();
        CustomerContact contact = customerContact;
        loginPresenter.verifyPasscode(authToken, details, contact == null ? null : contact.getId(), passcode);
    }

    /**
     * Each getter returns the injected value. If injection has not set it, the getter throws an
     * exception naming the field, so the return null is never reached.
     */
    public final ChangeNotifier getLoginSyncManager() {
        ChangeNotifier loginSyncManager = this.loginSyncManager;
        if (loginSyncManager != null) {
            return loginSyncManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginSyncManager");
        return null;
    }

    public final Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    public final LoginPresenter getPresenter() {
        LoginPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * The screen key passed with every analytics and event call in this class.
     */
    @Override
    public String screenName() {
        return "access_your_account";
    }

    /**
     * Has no members of its own; the marker constructor simply delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
