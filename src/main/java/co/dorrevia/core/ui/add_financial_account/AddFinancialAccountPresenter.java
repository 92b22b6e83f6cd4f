/*
 * Sends contact-number account requests to the Branch API and reports each outcome to the attached
 * view. Create and resend build the same parameters and share createFinancialAccount, with result
 * code 1. Verify uses result code 2. Each call shows loading first and hides it when the response
 * arrives. On success it saves the returned customer contacts to shared preferences. Each call
 * reads view.getBranchApi() at call time, so a view must be attached.
 */
package co.dorrevia.core.ui.add_financial_account;

import app.base.BasePresenter;

import app.model.LogListManager;

import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.request.CreateFinancialAccountParameters;
import co.dorrevia.core.data.remote.response.FinancialAccountResponse;
import co.dorrevia.core.util.DeviceInfoProvider;

public class AddFinancialAccountPresenter extends BasePresenter {

	private final DeviceInfoProvider deviceInfoProvider;

	AddFinancialAccountPresenter(
			LogListManager logListManager, DeviceInfoProvider deviceInfoProvider) {
		super(logListManager);
		this.deviceInfoProvider = deviceInfoProvider;
	}

	private void createFinancialAccount(CreateFinancialAccountParameters parameters) {
		// Every create or resend stops device tracking before the request is built; verifyCode
		// does not.
		deviceInfoProvider.stopTracking();
		showLoading();
		// The anonymous NetworkBoundResource receives this presenter and the API call, and its
		// onSuccess and onFail overrides handle the result.
		new NetworkBoundResource<FinancialAccountResponse>(this, view.getBranchApi().createFinancialAccountV1(parameters)) {

			@Override
			protected void onSuccess(FinancialAccountResponse data) {
				// If the view is detached when the response arrives, the success is dropped:
				// loading is not hidden, nothing is saved and no result is reported.
				if (AddFinancialAccountPresenter.this.view == null) {
					return;
				}
				AddFinancialAccountPresenter.this.hideLoading();
				AddFinancialAccountPresenter.this.view.getSharedPreferences().saveLastContactInfo(data.getCustomerContacts());
				AddFinancialAccountPresenter.this.notifySuccess(1);
			}

			@Override
			protected void onFail(NetworkError error) {
				AddFinancialAccountPresenter.this.hideLoading();
				AddFinancialAccountPresenter.this.notifyError(1, error);
			}
		};
	}

	public void addPhoneNumber(String number, String simOperator) {
		CreateFinancialAccountParameters newContactNumberParameters = CreateFinancialAccountParameters.newContactNumberParameters(simOperator, number);
		createFinancialAccount(newContactNumberParameters);
	}

	public void resendCode(String number, String simOperator) {
		CreateFinancialAccountParameters newContactNumberParameters = CreateFinancialAccountParameters.newContactNumberParameters(simOperator, number);
		// A resend sends the same number and operator as addPhoneNumber, with the resend flag
		// added.
		newContactNumberParameters.setResend(true);
		createFinancialAccount(newContactNumberParameters);
	}

	public void verifyCode(String account) {
		showLoading();
		new NetworkBoundResource<FinancialAccountResponse>(this, view.getBranchApi()
				.validateAccountV1(account)) {
			@Override
			protected void onFail(NetworkError error) {
				AddFinancialAccountPresenter.this.hideLoading();
				AddFinancialAccountPresenter.this.notifyError(2, error);
			}

			@Override
			protected void onSuccess(FinancialAccountResponse data) {
				// Same detached-view guard as in createFinancialAccount, so success reports as
				// code 2 only while a view is attached.
				if (AddFinancialAccountPresenter.this.view == null) {
					return;
				}
				AddFinancialAccountPresenter.this.hideLoading();
				AddFinancialAccountPresenter.this.view.getSharedPreferences().saveLastContactInfo(data.getCustomerContacts());
				AddFinancialAccountPresenter.this.notifySuccess(2);
			}
		};
	}
}
