/*
 * Drives the repayment-failed screen: it asks the view to render and sends the acknowledgement
 * request. acknowledgeRepayment calls the API through a NetworkBoundResource, saves the returned
 * lending details and calls showDetails, which reads them to stay or navigate. On failure it only
 * hides loading and shows the error.
 */
package app.repayment;

import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;

import app.account.AccountStore;
import app.base.BasePresenter;
import app.model.LogListManager;
import io.reactivex.Single;

public final class RepaymentFailedPresenter extends BasePresenter<RepaymentFailedView> {
    private final AccountStore preferences;

    public RepaymentFailedPresenter(LogListManager disposableHelper, AccountStore sharedPreferences) {
        super(disposableHelper);
        this.preferences = sharedPreferences;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RepaymentFailedView view = this.view;
        if (view != null) {
            view.showDetails();
        }
    }

    public void acknowledgeRepayment() {
        showLoading();

        Single<retrofit2.Response<LendingAccountDetails>> call = view.getBranchApi().acknowledgeRepayment();
        new NetworkBoundResource<LendingAccountDetails>(this, call) {
            @Override
            protected void onSuccess(LendingAccountDetails response) {
                // Saved before showDetails so the default-view check sees the new details.
                preferences.saveLendingAccountDetails(response);

                hideLoading();

                RepaymentFailedView view = RepaymentFailedPresenter.this.view;
                if (view != null) {
                    view.showDetails();
                }
            }

            @Override
            protected void onFail(NetworkError networkError) {
                // The view is not re-rendered here, so the current error screen stays while the
                // error is shown.
                hideLoading();
                showError(networkError);
            }
        };
    }
}
