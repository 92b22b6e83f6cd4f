/*
 * Defines the inject method that the component must provide so Hilt_LaunchActivity can inject a
 * LaunchActivity.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

public interface LaunchActivity_GeneratedInjector {
  void inject(LaunchActivity launchActivity);
}
