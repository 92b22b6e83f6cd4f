/*
 * Stores the given LocalStore in the field that NotificationActivity's onCreate reads for the
 * unread customer-care count; a null argument is stored unchanged.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import app.account.LocalStore;

public final class NotificationActivity_MembersInjector {
  public static void injectMessageCounter(NotificationActivity instance,
      LocalStore messageCounter) {
    instance.messageCounter = messageCounter;
  }
}
