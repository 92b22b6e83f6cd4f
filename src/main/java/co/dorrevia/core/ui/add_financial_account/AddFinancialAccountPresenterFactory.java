/*
 * Builds an AddFinancialAccountPresenter from its two dependencies; each call returns a new
 * instance, and callers outside the package go through this because the constructor is
 * package-private.
 */
package co.dorrevia.core.ui.add_financial_account;

import app.model.LogListManager;

import co.dorrevia.core.util.DeviceInfoProvider;


public final class AddFinancialAccountPresenterFactory {

	public static AddFinancialAccountPresenter create(LogListManager logListManager, DeviceInfoProvider deviceInfoProvider) {
		return new AddFinancialAccountPresenter(logListManager, deviceInfoProvider);
	}
}
