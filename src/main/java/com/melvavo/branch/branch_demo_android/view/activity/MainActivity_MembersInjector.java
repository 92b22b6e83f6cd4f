/*
 * Writes each of nine dependencies into the matching package-visible field of a MainActivity, one
 * static method per field. No method checks its argument, so a null is stored as is, and none
 * reads another field, so they may run in any order. All of them must have run before the activity
 * uses those fields, since nothing else here assigns them.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import app.investments2.InvestmentsNavigator;
import app.messaging.helper.FcmHelper;
import app.navigation5.LogOutUtility;
import app.wallets.navigation.WalletsFragmentNavigator;

import co.dorrevia.core.util.KeyValueStore;
import co.dorrevia.core.util.LongStore;
import co.dorrevia.core.util.SyncWorkScheduler;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import rewards.navigation.RewardsViewNavigator;

public final class MainActivity_MembersInjector {
  /**
   * Each method overwrites its field on every call, so a later call replaces the earlier value.
   */
  public static void injectBranchWorkManager(MainActivity instance, SyncWorkScheduler branchWorkManager) {
    instance.branchWorkManager = branchWorkManager;
  }

  public static void injectFcmHelper(MainActivity instance, FcmHelper fcmHelper) {
    instance.fcmHelper = fcmHelper;
  }

  public static void injectFirebaseConfigUtil(MainActivity instance, LongStore firebaseConfigUtil) {
    instance.firebaseConfigUtil = firebaseConfigUtil;
  }

  public static void injectInvestmentsNavigator(MainActivity instance, InvestmentsNavigator investmentsNavigator) {
    instance.investmentsNavigator = investmentsNavigator;
  }

  public static void injectLogOutUtility(MainActivity instance, LogOutUtility logOutUtility) {
    instance.logOutUtility = logOutUtility;
  }

  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectReferrerUtility(MainActivity instance, KeyValueStore referrerUtility) {
    instance.referrerUtility = referrerUtility;
  }

  public static void injectRewardsNavigator(MainActivity instance,
      RewardsViewNavigator rewardsNavigator) {
    instance.rewardsNavigator = rewardsNavigator;
  }

  public static void injectWalletsNavigator(MainActivity instance, WalletsFragmentNavigator walletsNavigator) {
    instance.walletsNavigator = walletsNavigator;
  }
}
