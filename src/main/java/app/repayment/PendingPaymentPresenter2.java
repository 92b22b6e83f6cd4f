/*
 * Extends the shared repayment presenter with a request that cancels a pending repayment.
 */
package app.repayment;

import app.account.AccountStore;
import app.model.LogListManager;

import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.lending.ui.confirm_repayment.LendingRepaymentPresenter;

import lending.navigation.LendingNavigator;

public class PendingPaymentPresenter2 extends LendingRepaymentPresenter {

    public PendingPaymentPresenter2(LogListManager log, AccountStore accounts, LendingNavigator navigator, BranchApi api) {
        super(log, accounts, navigator, api);
    }

    /**
     * Shows progress, then builds a NetworkBoundResource around the cancel call. On success the
     * returned details replace the saved ones, loading is hidden and the fragment goes home; on
     * failure loading is hidden and the error shown.
     */
    public void cancelRepayment(String txnId) {
        view.showDefaultProgress();

        new NetworkBoundResource<LendingAccountDetails>(this, api.cancelPendingRepayment(txnId)) {
            @Override
            protected void onSuccess(LendingAccountDetails data) {
                accountStore.saveLendingAccountDetails(data);
                hideLoading();
                // The view can be detached before the response arrives, and the cast assumes it is
                // a PendingPaymentFragment2.
                if (view != null) {
                    ((PendingPaymentFragment2) view).navigateToHome();
                }
            }

            @Override
            protected void onFail(NetworkError networkError) {
                hideLoading();
                showError(networkError);
            }
        };
    }
}
