/*
 * Hilt entry-point interface through which ManageAutoDebitActivity receives its injected
 * presenter.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

public interface ManageAutoDebitActivity_GeneratedInjector {
  void injectMembers(ManageAutoDebitActivity manageAutoDebitActivity);
}
