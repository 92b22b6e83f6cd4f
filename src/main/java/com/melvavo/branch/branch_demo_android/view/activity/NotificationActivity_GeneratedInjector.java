/*
 * Declares the single entry point that fills a NotificationActivity's dependencies.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
