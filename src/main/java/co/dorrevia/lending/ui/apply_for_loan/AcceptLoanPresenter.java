/*
 * Sends a loan acceptance request for the attached ApplyForLoanActivity and writes the outcome
 * into its loan store. acceptLoan builds AcceptLoanParameters, including a flag computed from the
 * promo code and the referral choice, and hands the view's API call to an anonymous
 * NetworkBoundResource. Success updates the store and reports id 101 through notifySuccess, and
 * failure reports the same id through notifyError.
 */
package co.dorrevia.lending.ui.apply_for_loan;

import app.base.BasePresenter;
import app.loan.format.LoanOfferFormatterKt;
import app.model.LogListManager;

import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.request.AcceptLoanParameters;

public class AcceptLoanPresenter extends BasePresenter<ApplyForLoanActivity> {

    AcceptLoanPresenter(LogListManager logListManager) {
        super(logListManager);
    }

    public void acceptLoan(String loanId, String telnoNixId, String accountId,
                            String promoCode, boolean isReferralBonusApplied) {
        AcceptLoanParameters parameters = new AcceptLoanParameters(loanId, telnoNixId, accountId,
                promoCode, LoanOfferFormatterKt.fallbackFlag(promoCode, isReferralBonusApplied));
        // The view must already be attached when acceptLoan runs, because getBranchApi() is called
        // on it right away.
        new NetworkBoundResource<LendingAccountDetails>(this,
                view.getBranchApi().acceptLoan(parameters)) {

            @Override
            protected void onSuccess(LendingAccountDetails details) {
                // the view may have been detached meanwhile
                if (AcceptLoanPresenter.this.view == null)
                    return;
                // The store is updated before notifySuccess: the details are saved, the loan is
                // marked accepted, and the pending application stored by the activity is cleared.
                AcceptLoanPresenter.this.view.getLoanStore().setAccountDetails(details);
                AcceptLoanPresenter.this.view.getLoanStore().setAccepted(true);
                AcceptLoanPresenter.this.view.getLoanStore().setPendingApplication(null);
                AcceptLoanPresenter.this.notifySuccess(101);
            }

            @Override
            protected void onFail(NetworkError error) {
                AcceptLoanPresenter.this.notifyError(101, error);
            }
        };
    }
}
