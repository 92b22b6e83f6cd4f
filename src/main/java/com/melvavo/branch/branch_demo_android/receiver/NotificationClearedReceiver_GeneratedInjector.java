/*
 * Lets the Hilt component fill in a NotificationClearedReceiver's fields.
 */
package com.melvavo.branch.branch_demo_android.receiver;

public interface NotificationClearedReceiver_GeneratedInjector {
  void inject(NotificationClearedReceiver notificationClearedReceiver);
}
