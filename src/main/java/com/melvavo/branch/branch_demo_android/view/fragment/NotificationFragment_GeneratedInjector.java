/*
 * Injection entry point that Hilt_NotificationFragment casts its component to.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

public interface NotificationFragment_GeneratedInjector {
  void inject(NotificationFragment notificationFragment);
}
