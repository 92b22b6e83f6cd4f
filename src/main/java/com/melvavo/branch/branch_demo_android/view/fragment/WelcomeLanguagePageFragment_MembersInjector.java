/*
 * Assigns an AnalyticsHelper to the language fragment's public field; getAnalyticsHelper throws
 * until this has run.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import app.analytics5.AnalyticsHelper;

public final class WelcomeLanguagePageFragment_MembersInjector {
  public static void injectAnalyticsHelper(WelcomeLanguagePageFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
