/*
 * Runs the web form repayment. payViaWebForm charges the loan through the web form endpoint with
 * the view's charge parameters and hands the returned payment_link to the view.
 * refreshAndOpenPayment reloads the lending account details and then navigates home. Both save the
 * returned details to the account store before checking whether the view is still attached, and
 * both hide loading and show the error on failure.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import android.app.Activity;

import app.account.AccountStore;
import app.model.LogListManager;
import lending.navigation.LendingNavigator;
import app.base.BasePresenter;

import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.request.ChargeParameters;

public class WebFormRepaymentPresenter extends BasePresenter {

    private final BranchApi api;
    private final LendingNavigator navigator;
    private final AccountStore accountRepository;

    WebFormRepaymentPresenter(BranchApi api,
                              LendingNavigator navigator,
                              LogListManager logListManager,
                              AccountStore accountStore) {
        super(logListManager);

        this.api = api;
        this.navigator = navigator;
        this.accountRepository = accountStore;
    }

    public void payViaWebForm() {
        showLoading();

        // The view must be attached here; its parameters supply both the loan id and the request
        // body.
        ChargeParameters parameters = view().getChargeParameters();

        new NetworkBoundResource<LendingAccountDetails>(this, api.chargeViaWebForm(parameters.getLoanId(), parameters)) {

            @Override
            protected void onSuccess(LendingAccountDetails accountDetails) {
                hideLoading();
                // Details are saved even if the view has gone, so the store stays current.
                accountRepository.saveLendingAccountDetails(accountDetails);
                if (view() != null) {
                    String paymentLink = LendingAccountDetailsUtils.stringResponseExtra(accountDetails, gson(), "payment_link");
                    view().showPaymentLink(paymentLink);
                }
            }

            @Override
            protected void onFail(NetworkError error) {
                hideLoading();
                showError(error);
            }
        };
    }

    public void refreshAndOpenPayment() {
        showLoading();

        // This refresh goes through the view's API rather than the presenter's own api field.
        new NetworkBoundResource<LendingAccountDetails>(this, view.getBranchApi().getLendingAccountDetails(false, true)) {

            @Override
            protected void onSuccess(LendingAccountDetails accountDetails) {
                accountRepository.saveLendingAccountDetails(accountDetails);
                hideLoading();

                // Navigation needs the host activity, so it is skipped once the view has detached.
                if (view() == null) {
                    return;
                }

                navigator.navigateToHome((Activity) view().getHostContext());
            }

            @Override
            protected void onFail(NetworkError error) {
                hideLoading();

                showError(error);
            }
        };
    }

    private WebFormRepaymentView view() {
        return (WebFormRepaymentView) view;
    }
}
