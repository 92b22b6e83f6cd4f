/*
 * Declares a single method that accepts a WelcomeOnboardingFragment for injection.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

public interface WelcomeOnboardingFragment_GeneratedInjector {
  void inject(WelcomeOnboardingFragment fragment);
}
