/*
 * Static setters for the three package-visible dependency fields of UpgradeRequiredReceiver. Each
 * call assigns the given value directly to the instance, with no null check. Injecting a receiver
 * fully takes one call per field.
 */
package com.melvavo.branch.branch_demo_android.receiver;

import app.account.AccountStore;

import co.dorrevia.core.util.SyncController;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public final class UpgradeRequiredReceiver_MembersInjector {
  public static void setVersionChecker(UpgradeRequiredReceiver instance,
      SyncController versionChecker) {
    instance.versionChecker = versionChecker;
  }

  public static void setNavigator(UpgradeRequiredReceiver instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void setUserSession(UpgradeRequiredReceiver instance, AccountStore userSession) {
    instance.userSession = userSession;
  }
}
