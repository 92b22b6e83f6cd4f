/*
 * Callback that passes each delivered value to its AccountDetailsRequest through deliverResult,
 * which triggers the deferred success report.
 */
package app.ui;

import app.callback.Subscribers;

import logging.LoggerSink;

public final class UpdateCallback implements Subscribers.Callback<LoggerSink> {
    public final AccountDetailsRequest resultHandler;

    public UpdateCallback(AccountDetailsRequest resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public final void onValue(LoggerSink value) {
        AccountDetailsRequest.deliverResult(resultHandler, value);
    }
}
