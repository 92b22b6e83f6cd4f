/*
 * Static setters that assign LogOutReceiver's package-visible dependency fields. Each one writes
 * the given value straight into the instance, with no checks.
 */
package com.melvavo.branch.branch_demo_android.receiver;

import app.account.AccountStore;

import app.navigation5.LogOutUtility;

public final class LogOutReceiver_MembersInjector {
  public static void setLogoutManager(LogOutReceiver instance, LogOutUtility logoutManager) {
    instance.logoutManager = logoutManager;
  }

  public static void setUserSession(LogOutReceiver instance, AccountStore userSession) {
    instance.userSession = userSession;
  }
}
