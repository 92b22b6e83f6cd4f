/*
 * Assigns an AnalyticsHelper and a Navigator to the onboarding fragment's public fields; the
 * fragment's getters throw for any field still unset.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import app.analytics5.AnalyticsHelper;

public final class WelcomeOnboardingFragment_MembersInjector {
  public static void injectAnalyticsHelper(WelcomeOnboardingFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectNavigator(WelcomeOnboardingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
