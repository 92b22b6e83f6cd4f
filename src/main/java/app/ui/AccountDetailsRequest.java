/*
 * Network resource for an account-details update. On success it saves the returned details through
 * the updater's repository. When the save delivers its value through UpdateCallback, it posts a
 * zero-delay task that reports success code 1 to the updater. A failure reports code 1 with the
 * error instead.
 */
package app.ui;

import app.callback.Subscribers;

import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.NetworkRequestHelper;

import logging.LoggerSink;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;

class AccountDetailsRequest extends NetworkBoundResource<UserAccountDetails> {

    final AccountDetailsUpdater updater;

    AccountDetailsRequest(AccountDetailsUpdater updater, NetworkRequestHelper helper, Single request) {
        super(helper, request);
        this.updater = updater;
    }

    @Override
    protected void onSuccess(UserAccountDetails data) {
        // With no attached view, the result is neither saved nor reported.
        if (updater.view == null)
            return;
        // The same callback is passed to the save call and to deliver, and it routes the value
        // back into deliverResult.
        Continuation<LoggerSink> callback = Subscribers.fromCallback(new UpdateCallback(this));
        Subscribers.deliver(updater.repository.saveUserAccountDetails(data, callback), callback);
    }

    @Override
    protected void onFail(NetworkError error) {
        updater.notifyError(1, error);
    }

    public static void deliverResult(AccountDetailsRequest request, LoggerSink value) {
        // The delivered value is not used; only the fact that it arrived matters.
        request.postRetry(value);
    }

    private void retry() {
        updater.notifySuccess(1);
    }

    private void postRetry(LoggerSink error) {
        // Posting with a delay of 0 runs retry as a later task rather than inside the callback.
        updater.postDelayed(() -> retry(), 0L);
    }

}
