/*
 * Static setters that write a DeviceInfoProvider, a PermissionHelper and a
 * FinancialAccountPresenter into a BaseAddFinancialAccountFragment's package-visible fields, each
 * with no checks. onCreate calls presenter.attachView, so the presenter must be set before
 * onCreate.
 */
package co.dorrevia.core.ui.add_financial_account;

import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.PermissionHelper;

public final class BaseFragmentMembersInjector {

	public static void injectDeviceInfoProvider(BaseAddFinancialAccountFragment baseAddFinancialAccountFragment, DeviceInfoProvider deviceUtility) {
		baseAddFinancialAccountFragment.deviceInfoProvider = deviceUtility;
	}

	public static void injectPermissions(BaseAddFinancialAccountFragment baseAddFinancialAccountFragment, PermissionHelper permissions) {
		baseAddFinancialAccountFragment.permissions = permissions;
	}

	public static void injectPresenter(BaseAddFinancialAccountFragment baseAddFinancialAccountFragment, FinancialAccountPresenter presenter) {
		baseAddFinancialAccountFragment.presenter = presenter;
	}
}
