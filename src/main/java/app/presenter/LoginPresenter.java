/*
 * Builds LoginParameters for each sign-in path and sends them through api.observableLogin inside a
 * NetworkBoundResource bound to this presenter. Requests that only ask for a code or passcode go
 * through send, which reports success or error under the given source. Requests that sign in go
 * through login, which stores the auth token and saves the returned account details; login does
 * not report success itself, completeAccountLogin does so from pendingSource. The Facebook paths
 * share fields: values set before the login screen opens are read back when facebookCallback
 * succeeds.
 */
package app.presenter;

import app.account.AccountStore;
import app.base.BasePresenter;
import app.base.BranchUiHost;
import app.base.HostActivityProvider;
import app.callback.Subscribers;
import app.model.LogListManager;
import app.session.SaveUserAccountDetailsUseCase;

import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.MergeUserAccountDetails;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.request.LoginParameters;
import co.dorrevia.core.data.remote.response.LoginResponse;
import co.dorrevia.core.util.BranchLog;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import kotlin.coroutines.Continuation;

import logging.ExceptionLogger;

/**
 * Signs the user in through POST v1/login: by phone number and confirmation code, by a passcode
 * sent to a customer contact, or by Facebook. Results reach the view under 104 (code sent), 105
 * (signed in by code), 102 (signed in by Facebook) and 106 (permissions handled).
 */
public class LoginPresenter extends BasePresenter {

    private static final String[] PERMISSIONS = new String[]{"public_profile", "email"};
    private final BranchApi api;
    private final AccountStore session;
    final SaveUserAccountDetailsUseCase accountManager;
    /**
     * Created lazily in attachView and kept across later attaches, so facebookCallback is
     * registered with LoginManager once per presenter; Facebook results reach that callback
     * through this manager, which getCallbackManager hands to the host.
     */
    private CallbackManager callbackManager;
    /**
     * Set by loginWithFacebook or signIn just before the Facebook login starts; signIn leaves it
     * at the value from the last loginWithFacebook, or null if there was none.
     */
    private String facebookCountryCode;
    private String mergeAuthToken;
    private MergeUserAccountDetails mergeAccountDetails;

    public LoginPresenter(
        LogListManager logListManager,
        BranchApi branchApi,
        AccountStore session,
        SaveUserAccountDetailsUseCase saveUserAccountDetailsUseCase) {
        super(logListManager);
        this.api = branchApi;
        this.session = session;
        this.accountManager = saveUserAccountDetailsUseCase;
    }

    private final FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            // Facebook's user id and token take the place of the phone fields; after signIn the
            // login also carries the account to merge, while after loginWithFacebook both merge
            // fields are null.
            LoginParameters parameters = new LoginParameters.Builder()
                .setFbUid(loginResult.getAccessToken().getUserId())
                .setFbToken(loginResult.getAccessToken().getToken())
                .setCountryCode(facebookCountryCode)
                .setMergeAuthToken(mergeAuthToken)
                .setMergeAccountDetails(mergeAccountDetails)
                .build();
            login(102, parameters);
        }

        @Override
        public void onCancel() {
            notifyResult(102, false, null);
        }

        @Override
        public void onError(FacebookException error) {
            BranchLog.exception(LoginPresenter.class, error);
            // The logged exception also becomes the view's message; a null error gives a null
            // message.
            notifyResult(102, false, error == null ? null : error.getMessage());
        }
    };

    @Override
    public void attachView(BranchUiHost view) {
        super.attachView(view);
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);
        }
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    public void proceedAfterPermissions() {
        notifySuccess(106);
    }

    /** Asks the server to send a confirmation code to the number; 104 reports the outcome. */
    public void requestCode(String phoneNumber, String countryCode, boolean resend, Boolean hasOptedForWhatsApp) {
        LoginParameters parameters = new LoginParameters.Builder()
            .setPhoneNumber(phoneNumber)
            .setCountryCode(countryCode)
            .setResend(resend)
            .setHasOptedForWhatsApp(hasOptedForWhatsApp)
            .build();
        send(104, parameters);
    }

    /** Signs in with the number and the code the user received; 105 reports the outcome. */
    public void verifyCode(String phoneNumber, String countryCode, String code, Boolean hasOptedForWhatsApp) {
        LoginParameters parameters = new LoginParameters.Builder()
            .setPhoneNumber(phoneNumber)
            .setCountryCode(countryCode)
            .setConfirmationToken(code)
            .setHasOptedForWhatsApp(hasOptedForWhatsApp)
            .build();
        login(105, parameters);
    }

    /** Sends a passcode to an existing contact of the account being merged; 104 reports it. */
    public void sendPasscode(CustomerContact customerContact, boolean resend) {
        // Unlike requestCode, no number is sent: the contact id and the current session token
        // identify the target, and a null contact sends a null id.
        LoginParameters parameters = new LoginParameters.Builder()
            .setCustomerContactId(customerContact == null ? null : customerContact.getId())
            .setAuthToken(session.getAuthToken())
            .setResend(resend)
            .build();
        send(104, parameters);
    }

    /** Signs in to the account being merged with the passcode; 105 reports the outcome. */
    public void verifyPasscode(String authToken, MergeUserAccountDetails details, String customerContactId, String passcode) {
        LoginParameters parameters = new LoginParameters.Builder()
            .setMergeAuthToken(authToken)
            .setMergeAccountDetails(details)
            .setCustomerContactId(customerContactId)
            .setConfirmationToken(passcode)
            .build();
        login(105, parameters);
    }

    /** Signs in through Facebook and merges the given account; 102 reports the outcome. */
    public void signIn(String authToken, MergeUserAccountDetails details) {
        this.mergeAuthToken = authToken;
        this.mergeAccountDetails = details;
        logInWithFacebook();
    }

    public void loginWithFacebook(String countryCode) {
        this.facebookCountryCode = countryCode;
        this.mergeAuthToken = null;
        this.mergeAccountDetails = null;
        logInWithFacebook();
    }

    private void logInWithFacebook() {
        // Requires the attached view to implement HostActivityProvider, and attachView must have
        // run so the callback is registered.
        LoginManager.getInstance().logInWithReadPermissions(
            ((HostActivityProvider) view).getActivity(), Arrays.asList(PERMISSIONS));
    }

    /**
     * The response body is ignored; success here only means the server accepted the request, so
     * the view gets notifySuccess under the caller's source, 104 for both code paths.
     */
    private void send(final int source, LoginParameters parameters) {
        new NetworkBoundResource<LoginResponse>(this, api.observableLogin(parameters)) {
            @Override
            protected void onSuccess(LoginResponse data) {
                notifySuccess(source);
            }

            @Override
            protected void onFail(NetworkError error) {
                notifyError(source, error);
            }
        };
    }

    private void login(final int source, LoginParameters parameters) {
        new NetworkBoundResource<LoginResponse>(this, api.observableLogin(parameters)) {
            @Override
            protected void onSuccess(LoginResponse response) {
                // Kept in a field because success is reported later, from completeAccountLogin,
                // not from this callback; verifyCode sets 105 and a Facebook login sets 102.
                pendingSource = source;
                // Saved before the account details, so the session holds the token even if saving
                // the details fails afterwards.
                session.setAuthToken(response.getAuthToken());
                // saveUserAccountDetails is a suspend function, so Java passes an explicit
                // Continuation; the same one, built from LoginAccountCallback, also goes to
                // Subscribers.deliver with the returned value.
                Continuation callback = Subscribers.fromCallback(new LoginAccountCallback(LoginPresenter.this, response, response.getAccountDetails()));
                Subscribers.deliver(accountManager.saveUserAccountDetails(response.getAccountDetails(), callback), callback);
            }

            @Override
            protected void onFail(NetworkError error) {
                notifyError(source, error);
            }
        };
    }

    private int pendingSource = 105;

    /** Runs once the account details are saved; the result goes to the view on its thread. */
    public static void completeAccountLogin(final LoginPresenter presenter, LoginResponse loginResponse,
                                            UserAccountDetails accountDetails, ExceptionLogger logger) {
        // The source comes from the field, not a parameter: after a Facebook sign-in this reports
        // 102, after verifyCode or verifyPasscode 105.
        presenter.postDelayed(() -> presenter.notifySuccess(presenter.pendingSource), 0L);
    }
}
