/*
 * Drives the payment flow from a deep link. It checks the link values from the view, fetches the
 * loan offer, checks that the loan is payable, refreshes the debit cards, finds the requested card
 * and then starts repayment. These steps share the loaded offer, the card and the loading flag.
 * Every failure except a non-payable loan goes through handleError, which clears loading so that
 * the next onDestroy call can start again.
 */
package co.dorrevia.lending.ui.pay_via_deep_link;

import app.base.BasePresenter;
import app.loan.ActiveLoan;
import app.lending.mapper.LendingAccountMapper;
import app.model.LogListManager;

import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.LoanStatus;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.response.DebitCardResponse;
import co.dorrevia.core.util.SyncController;

public class PayViaDeepLinkPresenter extends BasePresenter<PayViaDeepLinkView> {

    /**
     * loan offer for the requested loan id
     */
    private LoanOffer loanOffer;
    /**
     * debit card used for the repayment
     */
    private DebitCard debitCard;
    /**
     * set once loading starts and cleared on failure, so that {@link #onResume()}
     * does not start another load
     */
    private boolean loading;

    PayViaDeepLinkPresenter(LogListManager logListManager) {
        super(logListManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity calls this from onResume; while loading is set, a resume does not start a
        // second load. After a success loading stays set, so returning to the screen does not
        // restart the payment.
        if (!loading) {
            checkPreconditions();
        }
    }

    private void checkPreconditions() {
        loading = true;
        // A missing loan id or an amount of 0 (missing or unparseable in the link) shows the
        // server error dialog without sending any request.
        if (view.getLoanId() == null || view.getAmount() <= 0) {
            handleError(null);
            return;
        }
        if (loanOffer == null) {
            loadLoanOffer();
        }
    }

    private void handleError(NetworkError e) {
        loading = false;
        if (view == null) {
            return;
        }
        hideLoading();
        // A null error, which comes from a local check, or a server-side error shows the generic
        // dialog; any other network error shows its own message under the same status key.
        if (e != null && !e.isServerError()) {
            showErrorMessage(e, "linkLoadError");
        } else {
            view.showServerError();
        }
    }

    private void loadLoanOffer() {
        showLoading();
        new NetworkBoundResource<LoanOffer>(this, view.getBranchApi().getLoan(view.getLoanId())) {

            @Override
            protected void onSuccess(final LoanOffer loanOffer) {
                // The view may have been detached before the response arrives.
                if (view == null) {
                    return;
                }
                PayViaDeepLinkPresenter.this.loanOffer = loanOffer;
                if (isLoanPayable()) {
                    checkDebitCardAndPay();
                }
            }

            @Override
            protected void onFail(NetworkError error) {
                handleError(error);
            }
        };
    }

    private boolean isLoanPayable() {
        if (loanOffer == null) {
            handleError(null);
            return false;
        }
        // Only outstanding or defaulted loans are payable; any other status shows the not-payable
        // dialog and clears loading.
        if (!(loanOffer.getStatus() == LoanStatus.STATUS_OUTSTANDING || loanOffer.getStatus() == LoanStatus.STATUS_DEFAULTED)) {
            hideLoading();
            loading = false;
            view.showLoanNotPayable();
            return false;
        }
        return true;
    }

    private void checkDebitCardAndPay() {
        if (view.getDebitCardId() == null) {
            handleError(null);
            return;
        }
        loadDebitCardAndPay();
    }

    private void loadDebitCardAndPay() {
        // The response itself is not read; once the fetch succeeds, the card is looked up by id in
        // stored preferences.
        view.getSessionHelper().fetchDebitCard(new SyncController.Callback<DebitCardResponse>() {
            @Override
            public void onSuccess(final DebitCardResponse debitCardResponse) {
                if (view == null) {
                    return;
                }
                if (loadDebitCard()) {
                    hideLoading();
                    // The link amount is capped at the loan balance: for example, 500 requested
                    // against a balance of 320 pays 320.
                    int amount = (int) Math.min(view.getAmount(), loanOffer.getBalance());
                    ActiveLoan loan = LendingAccountMapper.toLoanModel(loanOffer);
                    view.getNavigator().startRepayment(
                            view.getHostContext(), loan, FinancialAccountCategory.DEBIT_CARD, debitCard, amount, debitCard.isAutoDebitEnabled());
                }
            }

            @Override
            public void onError(NetworkError error) {
                handleError(error);
            }
        });
    }

    private boolean loadDebitCard() {
        debitCard = view.getSharedPreferences().findDebitCardById(view.getDebitCardId());
        if (debitCard == null) {
            handleError(null);
            return false;
        }
        return true;
    }

}
