/*
 * Static setters that place the navigator and the presenter into fields of a
 * ManageAutoDebitActivity, one field per call.
 */
package co.dorrevia.app.ui.manage_accounts;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public final class ManageAutoDebitFieldInjector {
  public static void injectNavigator(ManageAutoDebitActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(ManageAutoDebitActivity instance,
      ManageAutoDebitPresenter presenter) {
    instance.presenter = presenter;
  }
}
