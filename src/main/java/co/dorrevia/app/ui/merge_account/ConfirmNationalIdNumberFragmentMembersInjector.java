/*
 * Static helper that sets a DialogLauncher into the fragment's bottomSheetUtility field.
 */
package co.dorrevia.app.ui.merge_account;

import app.dialog2.DialogLauncher;

public final class ConfirmNationalIdNumberFragmentMembersInjector {

  public static void injectViewModelFactory(ConfirmNationalIdNumberFragment instance,
      DialogLauncher bottomSheetUtility) {
    instance.bottomSheetUtility = bottomSheetUtility;
  }
}
