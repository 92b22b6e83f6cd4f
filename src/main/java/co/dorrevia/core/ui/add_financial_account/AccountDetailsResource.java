/*
 * Fetches the user's account details over the network and hands them to the presenter's save use
 * case, optionally reporting the outcome back to the presenter under request code 2. With
 * withCallback set, the save's result is delivered to onResultReceived, which posts onLoadComplete
 * with no delay so notifySuccess(2) runs as a posted task rather than inside the callback, and
 * failures notify the error under the same code. Without the callback the save still runs, and
 * failures stay silent.
 */
package co.dorrevia.core.ui.add_financial_account;

import logging.ExceptionLogger;

import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.NetworkRequestHelper;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import app.callback.Subscribers;

class AccountDetailsResource extends NetworkBoundResource<UserAccountDetails> {

    final FinancialAccountPresenter presenter;

    final boolean withCallback;

    @Override
    protected void onSuccess(UserAccountDetails response) {
        if (withCallback) {
            Continuation<Object> callback = Subscribers.fromCallback(this::onResultReceived);
            Subscribers.deliver(presenter.accountSubmitter.saveUserAccountDetails(response, callback), callback);
        } else {
            presenter.accountSubmitter.saveUserAccountDetails(response, Subscribers.empty());
        }
    }

    @Override
    protected void onFail(NetworkError e) {
        if (withCallback) {
            presenter.notifyError(2, e);
        }
    }

    AccountDetailsResource(FinancialAccountPresenter presenter,
                           NetworkRequestHelper requestHelper,
                           Single parametrizedCall,
                           boolean withCallback) {
        super(requestHelper, parametrizedCall);
        this.presenter = presenter;
        this.withCallback = withCallback;
    }

    private void onLoadComplete() {
        presenter.notifySuccess(2);
    }

    private void onResultReceived(Object result) {
        presenter.postDelayed(this::onLoadComplete, 0);
    }
}
