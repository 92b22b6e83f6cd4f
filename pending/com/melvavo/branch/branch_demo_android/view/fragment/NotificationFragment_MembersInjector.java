package com.melvavo.branch.branch_demo_android.view.fragment;

import store.MessageStore;

import app.presenter.ChatPresenter;

public final class NotificationFragment_MembersInjector {
  public static void injectMessageRepository(NotificationFragment instance,
      MessageStore messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectPresenter(NotificationFragment instance, ChatPresenter presenter) {
    instance.presenter = presenter;
  }
}
