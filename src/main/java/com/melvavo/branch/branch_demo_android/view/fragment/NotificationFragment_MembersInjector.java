/*
 * Static helpers that assign NotificationFragment's injected fields directly, one per field.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import app.account.LocalStore;

import app.presenter.ChatPresenter;

public final class NotificationFragment_MembersInjector {
  /**
   * Stores the given LocalStore as is, without a null check.
   */
  public static void injectMessageRepository(NotificationFragment instance,
      LocalStore messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectPresenter(NotificationFragment instance, ChatPresenter presenter) {
    instance.presenter = presenter;
  }
}
