/*
 * Declares a single method that accepts a WelcomeSplashFragment for injection.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

public interface WelcomeSplashFragment_GeneratedInjector {
  void inject(WelcomeSplashFragment fragment);
}
