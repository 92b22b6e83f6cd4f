/*
 * Starts a USSD repayment charge for a loan and reacts to its result on the attached
 * ConfirmRepaymentView. payViaUssd shows loading, builds the call from the view's BranchApi and
 * hands it to a NetworkBoundResource. Success saves the returned details and navigates home.
 * Failure resolves a message and lets the view handle it, falling back to a plain text message
 * when the view declines.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import com.melvavo.branch.branch_demo_android.R;
import android.app.Activity;
import android.text.TextUtils;

import app.model.LogListManager;

import app.account.AccountStore;

import app.base.BasePresenter;

import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.request.ChargeParameters;

import lending.navigation.LendingNavigator;


public class ConfirmUssdRepaymentPresenter extends BasePresenter<ConfirmRepaymentView> {
    private AccountStore accountStore;
    private LendingNavigator navigator;

    public ConfirmUssdRepaymentPresenter(LogListManager logListManager, AccountStore accountStore, LendingNavigator navigator) {
        super(logListManager);
        this.accountStore = accountStore;
        this.navigator = navigator;
    }

    public void payViaUssd(ChargeParameters chargeParameters) {
        showLoading();
        // The call is built from view.getBranchApi() at this moment, so a view must be attached
        // when payViaUssd is called; the loan id from the parameters selects the loan.
        new NetworkBoundResource<LendingAccountDetails>(this, view.getBranchApi().chargeViaUssd(chargeParameters.getLoanId(), chargeParameters)) {
            @Override
            protected void onSuccess(LendingAccountDetails lendingAccountDetails) {
                ConfirmUssdRepaymentPresenter.this.hideLoading();
                ConfirmUssdRepaymentPresenter.this.accountStore.saveLendingAccountDetails(lendingAccountDetails);
                // Details are saved even if the view has gone, but navigation needs the view's
                // host context as an Activity.
                if (ConfirmUssdRepaymentPresenter.this.view == null) {
                    return;
                }
                ConfirmUssdRepaymentPresenter.this.navigator.navigateToHome((Activity) ConfirmUssdRepaymentPresenter.this.view.getHostContext());
            }

            @Override
            protected void onFail(NetworkError networkError) {
                // With no view attached the failure is dropped and loading is not hidden.
                if (ConfirmUssdRepaymentPresenter.this.view == null) {
                    return;
                }
                ConfirmUssdRepaymentPresenter.this.hideLoading();
                String message = ConfirmUssdRepaymentPresenter.this.errorMessage(networkError);
                // An empty or null message is replaced with the generic error string from
                // resources.
                if (TextUtils.isEmpty(message)) {
                    message = ConfirmUssdRepaymentPresenter.this.view.getHostContext().getString(R.string.genericErrorMessage);
                }
                if (!ConfirmUssdRepaymentPresenter.this.view.handleErrorMessage(message)) {
                    ConfirmUssdRepaymentPresenter.this.showText(message);
                }
            }
        };
    }
}
