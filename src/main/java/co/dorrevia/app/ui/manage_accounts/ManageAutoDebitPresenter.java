/*
 * Cancels auto-debit enrollment on behalf of the attached ManageAutoDebitView. cancelAutoDebit
 * shows loading and takes the cancel request from the view's API. On success it saves the returned
 * account details through the use case. On failure it shows the network error and asks the view to
 * show its cancel failure; loading is hidden in both cases.
 */
package co.dorrevia.app.ui.manage_accounts;

import app.base.BasePresenter;

import app.callback.Subscribers;

import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.response.AutoDebitEnrollmentResponse;

import app.model.LogListManager;

import app.session.SaveUserAccountDetailsUseCase;

public class ManageAutoDebitPresenter extends BasePresenter<ManageAutoDebitView> {
  private final SaveUserAccountDetailsUseCase repository;

  ManageAutoDebitPresenter(LogListManager log, SaveUserAccountDetailsUseCase repository) {
    super(log);

    this.repository = repository;
  }

  public void cancelAutoDebit() {
    showLoading();
    // The view must be attached before this call, because the request comes from it. The presenter
    // and the request are handed to the NetworkBoundResource, whose onSuccess and onFail below
    // handle the outcome.
    new NetworkBoundResource<AutoDebitEnrollmentResponse>(this,
        view.getBranchApi().cancelAutoDebitEnrollment()) {
      @Override
      protected void onSuccess(AutoDebitEnrollmentResponse autoDebitEnrollmentResponse) {
        ManageAutoDebitPresenter.this.hideLoading();
        // The save result goes to Subscribers.empty(), so nothing in this presenter reacts to it.
        ManageAutoDebitPresenter.this.repository.saveUserAccountDetails(
            autoDebitEnrollmentResponse.getAccountDetails(), Subscribers.empty());
      }

      @Override
      protected void onFail(NetworkError networkError) {
        ManageAutoDebitPresenter.this.hideLoading();
        ManageAutoDebitPresenter.this.showError(networkError);
        ManageAutoDebitPresenter.this.view.showCancelFailure();
      }
    };
  }
}
