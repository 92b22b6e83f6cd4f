/*
 * Declares one method that injects members into a WelcomeActivity instance.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

public interface WelcomeActivity_GeneratedInjector {
  void injectMembers(WelcomeActivity arg0);
}
