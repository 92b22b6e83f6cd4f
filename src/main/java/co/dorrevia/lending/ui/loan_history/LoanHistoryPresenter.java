/*
 * Fetches the user's loans through the attached view's API. A successful response is stored in the
 * view's shared preferences, and the outcome is reported under status code 1 as success or error.
 */
package co.dorrevia.lending.ui.loan_history;

import app.base.BasePresenter;

import app.model.LogListManager;

import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.response.LoansResponse;

public class LoanHistoryPresenter extends BasePresenter {
    LoanHistoryPresenter(LogListManager listManager) {
        super(listManager);
    }

    public void loadLoans() {
        // Needs an attached view, since the API is taken from it.
        new NetworkBoundResource<LoansResponse>(this, view.getBranchApi().getLoans()) {

            @Override
            protected void onSuccess(LoansResponse response) {
                // A response arriving after detach is dropped without being saved or reported.
                if (LoanHistoryPresenter.this.view == null) return;
                LoanHistoryPresenter.this.view.getSharedPreferences().saveLoansResponse(response);
                LoanHistoryPresenter.this.notifySuccess(1);
            }

            @Override
            protected void onFail(NetworkError error) {
                LoanHistoryPresenter.this.notifyError(1, error);
            }
        };
    }
}
