/*
 * Runs the add-Facebook-account request for FacebookLoginPresenter and finishes the login in
 * steps. onSuccess saves the returned account details through the presenter's use case. An
 * AccountCallback receives the save's result and calls completeLogin, and scheduleCompletion posts
 * finishLogin to report code 101. A failed request reports code 101 through notifyError.
 */
package app.presenter;

import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.NetworkRequestHelper;
import co.dorrevia.core.data.remote.response.LoginResponse;
import co.dorrevia.core.util.BranchLog;

import app.callback.Subscribers;
import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import logging.ExceptionLogger;

class LoginRequest extends NetworkBoundResource<LoginResponse> {
   //presenter
   final FacebookLoginPresenter presenter;
   @Override
   protected void onSuccess(LoginResponse response) {
      BranchLog.debug(this.getClass(), "Login success");
      //save account details
      Continuation callback = Subscribers.fromCallback(new AccountCallback(this));
      Subscribers.deliver(this.presenter.accountManager.saveUserAccountDetails(response.getAccountDetails(), callback), callback);
   }

   LoginRequest(FacebookLoginPresenter presenter, NetworkRequestHelper networkRequestHelper, Single request) {
      super(networkRequestHelper, request);
      this.presenter = presenter;
   }

   public static void completeLogin(LoginRequest request, ExceptionLogger exceptionLogger) {
      request.scheduleCompletion(exceptionLogger);
   }

   private void finishLogin() {
      presenter.notifySuccess(101);
   }

   /**
    * The delivered ExceptionLogger is not read. finishLogin is posted with zero delay instead of
    * being called directly.
    */
   private void scheduleCompletion(ExceptionLogger received) {
      LoginRequest request = this;
      presenter.postDelayed(() -> {
          request.finishLogin();
      }, 0L);
   }

   @Override
   protected void onFail(NetworkError error) {
      presenter.notifyError(101, error);
   }

}
