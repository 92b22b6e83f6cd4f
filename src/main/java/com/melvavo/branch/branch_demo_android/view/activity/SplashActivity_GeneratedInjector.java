/*
 * Declares one method that injects members into a SplashActivity instance.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

public interface SplashActivity_GeneratedInjector {
  void injectMembers(SplashActivity arg0);
}
