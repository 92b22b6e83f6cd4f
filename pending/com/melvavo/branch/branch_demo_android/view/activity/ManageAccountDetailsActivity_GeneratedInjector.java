/*
 * Hilt entry-point interface through which ManageAccountDetailsActivity receives its injected
 * members.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

public interface ManageAccountDetailsActivity_GeneratedInjector {
  void injectMembers(ManageAccountDetailsActivity manageAccountDetailsActivity);
}
