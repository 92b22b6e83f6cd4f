/*
 * Assigns the analytics helper into a NotificationClearedReceiver's public field, with no null
 * check.
 */
package com.melvavo.branch.branch_demo_android.receiver;

import app.analytics5.AnalyticsHelper;

public final class NotificationClearedReceiver_MembersInjector {
  public static void setAnalyticsHelper(NotificationClearedReceiver instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
