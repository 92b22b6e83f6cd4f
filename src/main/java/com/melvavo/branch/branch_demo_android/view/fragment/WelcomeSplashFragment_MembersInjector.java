/*
 * Assigns an AnalyticsHelper and an EventTracker to WelcomeSplashFragment's public fields, one
 * static method per field, each writing the value it is given.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import co.dorrevia.core.data.remote.event.EventTracker;

import app.analytics5.AnalyticsHelper;

public final class WelcomeSplashFragment_MembersInjector {
  public static void injectAnalyticsHelper(WelcomeSplashFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectEventTracker(WelcomeSplashFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
