/*
 * Static helper that sets a ChangeNotifier into the fragment's loginSyncManager field.
 */
package co.dorrevia.app.ui.merge_account;

import co.dorrevia.core.util.ChangeNotifier;

public final class MergeAccountSuccessFragmentMembersInjector {

  public static void injectViewModelFactory(MergeAccountSuccessFragment instance,
      ChangeNotifier loginSyncManager) {
    instance.loginSyncManager = loginSyncManager;
  }
}
