/*
 * Declares the single entry point that fills a LoginOptionsActivity's dependencies.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

public interface LoginOptionsActivity_GeneratedInjector {
  void injectLoginOptionsActivity(LoginOptionsActivity loginOptionsActivity);
}
