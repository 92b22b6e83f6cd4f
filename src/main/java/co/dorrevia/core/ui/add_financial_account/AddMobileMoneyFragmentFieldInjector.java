/*
 * Injects the analytics helper and the dialog launcher into an AddMobileMoneyAccountFragment by
 * writing its package-visible fields directly, so this must run before the fragment uses them.
 */
package co.dorrevia.core.ui.add_financial_account;

import app.analytics5.AnalyticsHelper;

import app.dialog2.DialogLauncher;

public final class AddMobileMoneyFragmentFieldInjector {
  public static void injectAnalytics(AddMobileMoneyAccountFragment instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void injectDialogHelper(AddMobileMoneyAccountFragment instance, DialogLauncher dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
