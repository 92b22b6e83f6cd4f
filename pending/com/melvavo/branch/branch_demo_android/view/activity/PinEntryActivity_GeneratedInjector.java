/*
 * Declares a single hook for filling in a PinEntryActivity's members.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

public interface PinEntryActivity_GeneratedInjector {
  void injectMembers(PinEntryActivity pinEntryActivity);
}
