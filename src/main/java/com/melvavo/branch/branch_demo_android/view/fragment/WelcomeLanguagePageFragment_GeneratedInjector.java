/*
 * Declares a single method that accepts a WelcomeLanguagePageFragment for injection.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

public interface WelcomeLanguagePageFragment_GeneratedInjector {
  void inject(WelcomeLanguagePageFragment fragment);
}
