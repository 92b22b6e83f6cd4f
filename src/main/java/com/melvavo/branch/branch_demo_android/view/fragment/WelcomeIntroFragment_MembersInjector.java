/*
 * Writes the analytics helper and event tracker into a WelcomeIntroFragment's public fields
 * without checks; until these run, the fragment's getters throw on access.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import co.dorrevia.core.data.remote.event.EventTracker;

import app.analytics5.AnalyticsHelper;

public final class WelcomeIntroFragment_MembersInjector {
  public static void injectAnalyticsHelper(WelcomeIntroFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectEventTracker(WelcomeIntroFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
