/*
 * Takes the current loan offer from the attached view's loan store and asks the view's API to
 * create a commitment for it with the chosen reason and date. The outcome reaches the view only
 * through notifySuccess or notifyError from BasePresenter, so attach must run before submit.
 */
package co.dorrevia.lending.ui.apply_for_loan;

import app.base.BasePresenter;
import app.model.LogListManager;

import co.dorrevia.core.data.model.Commitment;
import co.dorrevia.core.data.model.CommitmentReason;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.request.CreateCommitmentParameters;
import co.dorrevia.lending.ui.repayment_commitment.RepaymentCommitmentActivity;

import java.util.Date;

import javax.inject.Inject;

/**
 * Sends the user's commitment to repay the current loan and reports the result to the view under
 * request id 102.
 */
public class RepaymentCommitmentPresenter extends BasePresenter<RepaymentCommitmentActivity> {

    @Inject
    public RepaymentCommitmentPresenter(LogListManager logListManager) {
        super(logListManager);
    }

    public void attach(RepaymentCommitmentActivity view) {
        attachView(view);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void submit(CommitmentReason reason, Date commitmentDate) {
        // With no view attached there is neither a loan store nor an API to call, so submit
        // returns without any notification.
        if (view == null)
            return;
        LoanOffer loanOffer = view.getLoanStore().getLoanOffer();
        // The resource is not kept in a field; only its two callbacks carry the outcome back, both
        // under the same request id.
        new NetworkBoundResource<Commitment>(this, view.getBranchApi().createCommitment(
                loanOffer.getId(), new CreateCommitmentParameters(reason, commitmentDate))) {

            @Override
            protected void onSuccess(Commitment commitment) {
                RepaymentCommitmentPresenter.this.notifySuccess(102);
            }

            @Override
            protected void onFail(NetworkError error) {
                RepaymentCommitmentPresenter.this.notifyError(102, error);
            }
        };
    }
}
