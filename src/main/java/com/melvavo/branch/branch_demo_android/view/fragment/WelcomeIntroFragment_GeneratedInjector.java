/*
 * Declares the injection entry point that supplies a WelcomeIntroFragment's dependencies.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

public interface WelcomeIntroFragment_GeneratedInjector {
  void injectWelcomeIntroFragment(WelcomeIntroFragment welcomeIntroFragment);
}
