/*
 * Links a Facebook login to the signed-in account. attachView creates one CallbackManager and
 * registers loginCallback with the LoginManager singleton, and loginWithFacebook then opens the
 * login for the host activity. A successful login sends the Facebook user id and token, with the
 * stored auth token, through LoginRequest. Errors and cancels report result code 101 as a failure.
 */
package app.presenter;

import app.account.AccountStore;
import app.base.BasePresenter;
import app.base.BranchUiHost;
import app.base.HostActivityProvider;
import app.model.LogListManager;
import app.session.SaveUserAccountDetailsUseCase;

import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.request.LoginParameters;
import co.dorrevia.core.util.BranchLog;

import com.melvavo.branch.branch_demo_android.R;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

public class FacebookLoginPresenter
    extends BasePresenter {

    /**
     * Read permissions requested on every login.
     */
    private static final String[] PERMISSIONS = new String[]{"public_profile", "email"};
    private final BranchApi api;
    /**
     * Package-private so LoginRequest can save the returned account details through it.
     */
    final SaveUserAccountDetailsUseCase accountManager;
    private final AccountStore session;
    /**
     * Null until the first attachView, so getCallbackManager returns null before that.
     */
    private CallbackManager callbackManager;

    FacebookLoginPresenter(
        LogListManager logListManager,
        BranchApi branchApi,
        AccountStore converter,
        SaveUserAccountDetailsUseCase saveUserAccountDetailsUseCase) {
        super(logListManager);
        this.api = branchApi;
        this.session = converter;
        this.accountManager = saveUserAccountDetailsUseCase;
    }

    private FacebookCallback<LoginResult> loginCallback = new FacebookCallback<LoginResult>() {

        @Override
        public void onError(FacebookException error) {
            BranchLog.exception(this.getClass(), error);

            String errorMessage = null;
            if (error != null) {
                errorMessage = error.getMessage();
            }
            // On an authorization error any current token is logged out, and known network-failure
            // texts are replaced with the generic connection message. A null error skips this,
            // since instanceof is false for null.
            if (error instanceof FacebookAuthorizationException) {

                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
                if (errorMessage != null
                    && (errorMessage.contains("net::ERR_INTERNET_DISCONNECTED") ||
                        errorMessage.contains("ERR_NAME_NOT_RESOLVED") ||
                        errorMessage.contains("Network is unreachable"))) {

                    errorMessage = view.getHostContext().getString(R.string.generic_connection_error);
                }
            }
            // Code 101 is also the code LoginRequest uses for its own success and failure.
            notifyResult(101, false, errorMessage);
        }

        @Override
        public void onCancel() {
            notifyResult(101, false, null);
            BranchLog.debug(this.getClass(), "Facebook onCancel callback called");
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            registerFacebookAccount(loginResult);
        }
    };

    private void registerFacebookAccount(LoginResult loginResult) {
        LoginParameters loginParameters = new LoginParameters.Builder()
            .setFbUid(loginResult.getAccessToken().getUserId())
            .setFbToken(loginResult.getAccessToken().getToken())
            .setAuthToken(this.session.getAuthToken())
            .build();

        // The presenter is passed both as owner and as the request helper; the request object
        // itself is not kept here.
        new LoginRequest(this, this, api.addFacebookAccount(loginParameters));
    }

    @Override
    public void attachView(BranchUiHost view) {
        super.attachView(view);
        initFacebookCallback();
    }


    private void initFacebookCallback() {
        // The null check keeps repeated attachView calls from creating or registering a second
        // callback manager.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, loginCallback);
        }
    }

    public void loginWithFacebook() {
        // Requires an attached view that is a HostActivityProvider; otherwise the cast throws.
        LoginManager.getInstance().logInWithReadPermissions(
            ((HostActivityProvider) view).getActivity(), Arrays.asList(PERMISSIONS));
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }
}
