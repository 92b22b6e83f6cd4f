/*
 * Lets a user sign back into an existing account either with an SMS validation code or with
 * Facebook, picking the path from the login option in the launching intent. onCreate first lets
 * the base classes inject fields and bind views, then setUpViews reads the intent extras and shows
 * one of two layouts, and in SMS mode the presenter is asked for the first code. A typed code
 * reaches the presenter through onCodeComplete, while tokenReceiver, registered only between
 * onStart and onStop, can fill the code view from a local broadcast. The presenter answers through
 * onRequestResult and onLoginComplete, and handler with hideErrorRunnable flips loginErrorView
 * between its error and its normal message.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.LoginOption;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.BranchLinkText;
import co.dorrevia.core.ui.CodeEntryView;
import co.dorrevia.core.ui.EnterValidationCodeView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.presenter.LoginPresenter;
import com.melvavo.branch.branch_demo_android.view.LoginErrorView;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;

import common.android.app.util.IntentExtras;
import common.android.app.util.SmsRetriever;

public class AccessYourAccountActivity extends Hilt_AccessYourAccountActivity implements SmsRetriever.Listener, CodeEntryView.CodeEntryListener {
    @BindView(R.id.access_your_account_facebook_email_layout)
    LinearLayout emailLayout;

    @BindView(R.id.access_your_account_facebook_email_value_text_view)
    TextView emailValueTextView;

    @BindView(R.id.access_your_account_code_validation_view)
    EnterValidationCodeView enterValidationCodeView;

    @BindView(R.id.access_your_account_facebook_layout)
    View facebookLayout;

    @BindView(R.id.access_your_account_login_error_view)
    LoginErrorView loginErrorView;

    @BindView(R.id.access_your_account_facebook_name_layout)
    LinearLayout nameLayout;

    @BindView(R.id.access_your_account_facebook_name_value_text_view)
    TextView nameValueTextView;

    @BindView(R.id.access_your_account_not_my_account_link_text)
    BranchLinkText notMyAccountButton;

    @BindView(R.id.access_your_account_sign_in_button)
    Button signInButton;

    @BindView(R.id.access_your_account_toolbar)
    Toolbar toolbar;

    /**
     * Package-private, like loginPresenter, so AccessYourAccountActivity_MembersInjector can
     * assign it; both are read from onCreate onward, so they must be set before it runs.
     */
    SmsRetriever smsRetriever;

    LoginPresenter loginPresenter;

    /**
     * Read from the launching intent in setUpViews; SMS_SIGNUP selects the code-entry path and
     * every other value the Facebook path.
     */
    private LoginOption loginOption;

    /**
     * Set only on the SMS_SIGNUP path and null otherwise, which the error-view click handler
     * relies on to skip resending in Facebook mode.
     */
    private CustomerContact customerContact;

    /**
     * Created in onCreate and used to schedule hideErrorRunnable; onDestroy removes anything still
     * pending.
     */
    private Handler handler;

    /**
     * Builds the no-SMS hint with the first occurrence of the underlined phrase underlined; for
     * example, if that phrase starts at index 10 and is 8 characters long, the span covers indices
     * 10 to 18, end exclusive.
     */
    private Spannable buildNoSmsText() {
        String noSms = getString(R.string.phone_number_no_sms);
        String tapHere = getString(R.string.phone_number_no_sms_underlined);
        SpannableStringBuilder result = new SpannableStringBuilder(noSms);
        // indexOf returns -1 when the phrase is not in the text, so the hint is then shown without
        // any underline.
        if (noSms.indexOf(tapHere) > -1) {
            result.setSpan(new UnderlineSpan(), noSms.indexOf(tapHere), noSms.indexOf(tapHere) + tapHere.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    private void setUpViews() {
        // The toolbar is installed as the support action bar first so the next two calls configure
        // it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.access_your_account_title);

        loginOption = IntentExtras.getEnumExtra(getIntent(), "com.melvavo.branch.branch_demo_android.view.activity.extras.AccessYourAccountActivity.loginType", LoginOption.class);
        if (loginOption == LoginOption.SMS_SIGNUP) {
            // The contact arrives as a JSON extra decoded with the shared Gson; its id and contact
            // info are used later for the code request, the description and the login.
            customerContact = IntentExtras.getJsonExtra(gson(), getIntent(), "com.melvavo.branch.branch_demo_android.view.activity.extras.AccessYourAccountActivity.customerContact", CustomerContact.class);
            enterValidationCodeView.setConfiguration(CodeEntryView.CodeLength.FOUR);
            enterValidationCodeView.setVisibility(View.VISIBLE);
            facebookLayout.setVisibility(View.GONE);
            enterValidationCodeView.setCodeDescriptionText(getString(R.string.phone_number_login_sms_description, customerContact.getContactInfo()));
            // Only this branch registers the activity as code listener, so the code view reaches
            // onCodeComplete only in SMS mode, where customerContact has been set.
            enterValidationCodeView.setListener(this);
            // In SMS mode the message area shows the no-SMS hint, which the click handler in
            // onCreate turns into a resend action.
            loginErrorView.getMessageTextView().setText(buildNoSmsText());
            // The sign-in button belongs to the Facebook path and is hidden here.
            signInButton.setVisibility(View.GONE);
        } else {
            UserAccountDetails details = getAccountManager().getAccountDetails();
            enterValidationCodeView.setVisibility(View.GONE);
            facebookLayout.setVisibility(View.VISIBLE);
            // A missing email hides its row instead of showing an empty value.
            if (details.getEmail() != null) {
                emailLayout.setVisibility(View.VISIBLE);
                emailValueTextView.setText(details.getEmail());
            } else {
                emailLayout.setVisibility(View.GONE);
            }
            nameValueTextView.setText(details.getFirstName() + " " + details.getLastName());
        }
    }

    /**
     * Acts only on a broadcast with the login-token action and a token extra; it writes the token
     * into the code view and records an automatic-entry event for the validation code.
     */
    private BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if ("co.dorrevia.core.util.Intents.intent.phoneNumberLoginTokenReceived".equals(intent.getAction()) && intent.hasExtra("token")) {
                enterValidationCodeView.setCode(intent.getStringExtra("token"));
                getEventTracker().track(EventAction.ENTERED_AUTOMATICALLY, getScreenName(), "validation_code");
            }
        }
    };

    @Override
    public void onCodeComplete() {
        // hideLoading is called later from onLoginComplete or from a failed request result.
        showLoading();

        // Sends the current user, the account details, the chosen contact's id and the entered
        // code in one call.
        loginPresenter.loginWithValidationCode(
            getAccountManager().getUser(),
            getAccountManager().getAccountDetails(),
                customerContact.getId(),
                enterValidationCodeView.getValidationCode());
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result, whatever its request code, goes to the presenter's callback
        // manager after the base class has seen it.
        loginPresenter.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // super.onCreate runs the Hilt injection and then BaseBranch1Activity's setContentView and
        // ButterKnife binding, so loginPresenter, smsRetriever and all bound views are ready for
        // setUpViews.
        super.onCreate(savedInstanceState);

        setUpViews();

        // handler must exist before any listener below can post hideErrorRunnable to it.
        handler = new Handler();
        loginPresenter.attachView(this);

        signInButton.setOnClickListener(view -> {
            getEventTracker().track(EventAction.CLICKED, getScreenName(), "sign_in_button");

            // A null message makes showError switch loginErrorView back to its normal message,
            // clearing any earlier error.
            showError(null);

            // Forces a web-view-only Facebook login and logs out any current Facebook session
            // before the presenter starts a new login.
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_VIEW_ONLY);
            LoginManager.getInstance().logOut();
            showLoading();
            loginPresenter.loginWithFacebook(
                getAccountManager().getUser(),
                getAccountManager().getAccountDetails());

        });

        notMyAccountButton.setOnClickListener(view -> {
            hideKeyboard();
            getEventTracker().track(EventAction.CLICKED, getScreenName(), "dont_recognize_account_button");
            // 467: result code for an account the user does not recognize
            setResult(467);
            finish();
        });

        // Tapping the message asks for a new code unless an error is currently shown
        loginErrorView.setOnClickListener(view -> {
            // An error text alpha of exactly 0 is taken as no error on screen; customerContact is
            // non-null only in SMS mode, so in Facebook mode a tap does nothing.
            if (loginErrorView.getErrorTextView().getAlpha() == 0f && customerContact != null) {
                loginPresenter.requestValidationCode(customerContact, true);
                // The resend notice is shown in the error slot, and hideErrorRunnable restores the
                // normal message after 30000 ms, that is 30 seconds.
                loginErrorView.showError(getString(R.string.phone_number_resend_error));
                handler.postDelayed(hideErrorRunnable, 30000);
            }
        });

        if (loginOption == LoginOption.SMS_SIGNUP) {
            // SMS mode requests the first code right away; the resend path above passes true for
            // the second argument instead of false.
            loginPresenter.requestValidationCode(customerContact, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter and the retriever and drops any pending hideErrorRunnable so it
        // cannot fire after the activity is gone.
        loginPresenter.detachView();
        smsRetriever.destroy();
        handler.removeCallbacks(hideErrorRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        loginPresenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginPresenter.resume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on start and unregistered in onStop, so tokens are only taken while the
        // activity is started.
        registerLocalReceiver(tokenReceiver, new IntentFilter("co.dorrevia.core.util.Intents.intent.phoneNumberLoginTokenReceived"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterLocalReceiver(tokenReceiver);
    }

    @Override
    public void onLoginComplete() {
        hideLoading();
        navigator.navigateToHome(this, true);
    }

    /**
     * Null, empty or whitespace-only text, for example "  " which trims to length 0, restores the
     * normal message; anything else is shown as an error.
     */
    public void showError(final String errorMessage) {
        if (errorMessage == null || errorMessage.trim().length() <= 0) {
            loginErrorView.showMessage();
        } else {
            loginErrorView.showError(errorMessage);
        }
    }

    private Runnable hideErrorRunnable = new Runnable() {
        @Override
        public void run() {
            // loginErrorView is null after AccessYourAccountActivity_ViewBinding.unbind, and this
            // runnable can run late from the handler, hence the check.
            if (loginErrorView != null) {
                loginErrorView.showMessage();
            }
        }
    };

    @Override
    public void onRequestResult(final int requestCode, final boolean successful, final String errorMessage) {
        super.onRequestResult(requestCode, successful, errorMessage);

        // Requests 102 and 105 share one outcome: success hides the keyboard and calls
        // smsRetriever.b with this activity and a new Handler for the calling thread; failure ends
        // loading and shows the presenter's message, or the generic connection error when it is
        // null.
        if (requestCode == 102 || requestCode == 105) {
            if (successful) {
                hideKeyboard();
                smsRetriever.b(this, this, new Handler());
            } else {
                hideLoading();
                showError(errorMessage == null ? getString(R.string.generic_connection_error) : errorMessage);
            }
        } else if (requestCode == 104 && !successful) {
            Toast.makeText(this, R.string.generic_connection_error, Toast.LENGTH_LONG).show();
            // Removing first cancels the 30-second post from a resend tap, so the runnable runs
            // once, now.
            handler.removeCallbacks(hideErrorRunnable);
            handler.post(hideErrorRunnable);
        }
    }

    @Override
    protected int getLayoutId() {
        // Inflated by BaseBranch1Activity.onCreate before the views are bound.
        return R.layout.activity_access_your_account;
    }

    @Override
    public String getScreenName() {
        // Passed with every event tracked on this screen and returned by screenName().
        return "access_your_account";
    }
}
