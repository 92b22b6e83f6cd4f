/*
 * Static setters that write injected dependencies straight into fields of a
 * ManageAccountDetailsActivity, one field per call. Those fields must therefore be visible from
 * this package, and each is set only when its setter is called.
 */
package co.dorrevia.app.ui.manage_accounts;

import app.account.AccountStore;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import app.presenter.FacebookLoginPresenter;

public final class ManageAccountDetailsFieldInjector {
  public static void injectNavigator(ManageAccountDetailsActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(ManageAccountDetailsActivity instance,
      FacebookLoginPresenter accountsHelper) {
    instance.accountsHelper = accountsHelper;
  }

  public static void injectTracker(ManageAccountDetailsActivity instance, AccountStore sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
