/*
 * Adapts a Subscribers callback to a pending LoginRequest. A delivered value completes that login,
 * and an error goes to CallbackUtils.ignoreError.
 */
package app.presenter;

import app.callback.CallbackUtils;
import app.callback.Subscribers;
import logging.ExceptionLogger;

public final class AccountCallback implements Subscribers.Callback {
  public final LoginRequest request;
  public AccountCallback(LoginRequest loginRequest) {
    this.request = loginRequest;
  }

  @Override
  public final void onValue(Object obj) {
    LoginRequest.completeLogin(this.request, (ExceptionLogger)obj);
  }

  @Override
  public void onError(Throwable throwable) {
    CallbackUtils.ignoreError(this, throwable);
  }

}
