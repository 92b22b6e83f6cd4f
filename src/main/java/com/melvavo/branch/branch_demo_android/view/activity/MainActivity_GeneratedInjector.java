/*
 * Declares the single entry point that fills a MainActivity's dependencies.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
