/*
 * Stores the given DeviceInfoProvider in an AddContactNumberFragment's deviceUtility field,
 * replacing any earlier value, with no checks.
 */
package co.dorrevia.core.ui.add_financial_account;

import co.dorrevia.core.util.DeviceInfoProvider;

public final class AccountInjector {

	public static void injectDeviceUtility(AddContactNumberFragment addContactNumberFragment, DeviceInfoProvider deviceInfoProvider) {
		addContactNumberFragment.deviceUtility = deviceInfoProvider;
	}
}
