/*
 * Holds a LoginPresenter with a login response and account details until a Subscribers value
 * arrives. onValue then hands all three, plus the value cast to ExceptionLogger, to
 * LoginPresenter.completeAccountLogin. Errors go to CallbackUtils.ignoreError instead.
 */
package app.presenter;

import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.response.LoginResponse;

import app.callback.CallbackUtils;
import app.callback.Subscribers;
import logging.ExceptionLogger;

public final class LoginAccountCallback implements Subscribers.Callback {
   //presenter
   public final LoginPresenter presenter;
   //login response
   public final LoginResponse loginResponse;
   //account details
   public final UserAccountDetails accountDetails;
   public LoginAccountCallback(LoginPresenter presenter, LoginResponse loginResponse, UserAccountDetails accountDetails) {
      this.presenter = presenter;
      this.loginResponse = loginResponse;
      this.accountDetails = accountDetails;
   }

   @Override
   public final void onValue(Object obj) {
      LoginPresenter.completeAccountLogin(this.presenter, this.loginResponse, this.accountDetails, (ExceptionLogger)obj);
   }

   @Override
   public void onError(Throwable ex) {
      CallbackUtils.ignoreError(this, ex);
   }
}
