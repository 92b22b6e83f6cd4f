/*
 * Bridges a Subscribers callback to AccountDetailsFetcher: the fetcher, account details and
 * SyncController callback captured at construction are forwarded with each result to
 * onAccountDetailsLoaded, and errors go to CallbackUtils.onError.
 */
package co.dorrevia.core.util;

import app.callback.CallbackUtils;
import app.callback.Subscribers;

import co.dorrevia.core.data.model.UserAccountDetails;

import logging.ExceptionLogger;

public final class AccountDetailsCallback implements Subscribers.Callback {
    public final AccountDetailsFetcher handler;
    public final UserAccountDetails accountDetails;
    public final SyncController.Callback callback;

    public AccountDetailsCallback(AccountDetailsFetcher handler, UserAccountDetails accountDetails, SyncController.Callback callback) {
        this.handler = handler;
        this.accountDetails = accountDetails;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        // A result that is not an ExceptionLogger fails this cast with ClassCastException.
        AccountDetailsFetcher.onAccountDetailsLoaded(handler, accountDetails, callback, (ExceptionLogger) result);
    }

    @Override
    public void onError(Throwable error) {
        CallbackUtils.onError(this, error);
    }
}
