/*
 * Hilt hook whose single method injects PhoneNumberLoginActivity's fields.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

public interface PhoneNumberLoginActivity_GeneratedInjector {
  void injectPhoneNumberLoginActivity(PhoneNumberLoginActivity phoneNumberLoginActivity);
}
