/*
 * Declares the single method through which a component injects an AddPhoneNumberActivity.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

public interface AddPhoneNumberActivity_GeneratedInjector {
  void injectAddPhoneNumberActivity(AddPhoneNumberActivity addPhoneNumberActivity);
}
