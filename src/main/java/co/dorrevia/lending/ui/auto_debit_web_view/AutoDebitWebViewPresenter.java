/*
 * Fetches the user's auto-debit enrollment and tells the view whether to finish or show a setup
 * URL. The enrollmentRequest field is non-null while a request is outstanding, and onDestroy,
 * which the activity calls on every resume, checks it so no second request starts. Fetched account
 * details are saved to the AccountStore, and markAutoDebitPending updates the stored enrollment
 * status.
 */
package co.dorrevia.lending.ui.auto_debit_web_view;

import co.dorrevia.core.data.model.AutoDebitEnrollment;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.response.AutoDebitEnrollmentResponse;

import app.account.AccountStore;
import app.base.BasePresenter;
import app.model.LogListManager;

public class AutoDebitWebViewPresenter extends BasePresenter<AutoDebitWebView> {
    private NetworkBoundResource<AutoDebitEnrollmentResponse> enrollmentRequest;
    private AccountStore accountRepository;

    AutoDebitWebViewPresenter(LogListManager logListManager, AccountStore accountRepository) {
        super(logListManager);
        this.accountRepository =accountRepository;
    }

    public void loadEnrollment() {
        showLoading();
        enrollmentRequest = new NetworkBoundResource<AutoDebitEnrollmentResponse>(this, view.getBranchApi().getAutoDebitEnrollmentUrl()) {

            @Override
            protected void onSuccess(AutoDebitEnrollmentResponse response) {
                enrollmentRequest = null;
                // Account details are saved even if the view has already detached.
                accountRepository.saveUserAccountDetails(response.getAccountDetails());
                hideLoading();
                if(view != null) {
                    // A null URL sends the view straight to completion; any other value is opened
                    // in the web view dialog.
                    if(response.getAutoDebitUrl() == null)
                        view.onAutoDebitCompleted();
                    else
                        view.showAutoDebitUrl(response.getAutoDebitUrl());
                }
            }

            @Override
            protected void onFail(NetworkError error) {
                enrollmentRequest = null;
                hideLoading();
                // This is the same "loadError" tag the activity's onStatus treats as a cancel.
                showErrorMessage(error, "loadError");
            }
        };

    }

    public void markAutoDebitPending(){
        UserAccountDetails userAccountDetails=accountRepository.getUserAccountDetails();
        // Only an unset status becomes PENDING, so an existing enrollment value is never
        // overwritten.
        if(userAccountDetails.getAutoDebitEnrollment()==null){
            userAccountDetails.setAutoDebitEnrollment(AutoDebitEnrollment.PENDING);
            accountRepository.saveUserAccountDetails(userAccountDetails);
        }
    }

    @Override
    public void onDestroy() {
        if(enrollmentRequest == null)
            loadEnrollment();
    }
}
