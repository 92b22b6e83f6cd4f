/*
 * Drives the pending-payment screen: it asks the view to render and sends the cancel request.
 * cancelRepayment reads the last transaction's id from AccountStore and calls the API through a
 * NetworkBoundResource. On success it saves the returned details before the view runs
 * showCancellationDialog; on failure it shows the error and re-renders.
 */
package app.repayment;

import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;

import com.google.gson.Gson;

import app.account.AccountStore;
import app.base.BasePresenter;
import app.model.LogListManager;
import io.reactivex.Single;

public final class PendingPaymentPresenter extends BasePresenter<PendingPaymentView> {
    private final AccountStore preferences;

    public PendingPaymentPresenter(LogListManager disposableHelper, AccountStore sharedPreferences) {
        super(disposableHelper);
        this.preferences = sharedPreferences;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PendingPaymentView view = this.view;
        if (view != null) {
            view.showDetails();
        }
    }

    public void cancelRepayment() {
        showLoading();

        LendingAccountDetails lendingDetails = preferences.getLendingAccountDetails();
        Gson gson = view.gson();
        Transaction lastTransaction = LendingAccountDetailsUtils.lastTransaction(lendingDetails, gson);
        // When there is no last transaction, the request is sent with a null id.
        String transactionId = lastTransaction != null ? lastTransaction.getId() : null;
        Single<retrofit2.Response<LendingAccountDetails>> call = view.getBranchApi().cancelPendingRepayment(transactionId);
        new NetworkBoundResource<LendingAccountDetails>(this, call) {
            @Override
            protected void onSuccess(LendingAccountDetails response) {
                // Saving before showCancellationDialog matters: that method can fall back to
                // showDetails, which reads these saved details to decide whether to navigate.
                preferences.saveLendingAccountDetails(response);

                PendingPaymentView view = PendingPaymentPresenter.this.view;
                if (view != null) {
                    view.showCancellationDialog();
                }

                hideLoading();
            }

            @Override
            protected void onFail(NetworkError networkError) {
                hideLoading();
                showError(networkError);
                PendingPaymentView view = PendingPaymentPresenter.this.view;
                if (view != null) {
                    // Re-rendering restores the details screen after a failed cancel.
                    view.showDetails();
                }
            }
        };
    }

}
