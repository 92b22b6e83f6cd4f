/*
 * Static setters through which Hilt assigns the store, navigator, presenter, view styler and
 * permission helper into ChatFragment's package-visible fields, which is why those fields are not
 * private. They must run before the fragment's lifecycle methods use these dependencies.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import app.account.LocalStore;

import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.ViewHelper;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import app.presenter.ChatPresenter;

public final class ChatFragment_MembersInjector {
  public static void injectMessageStore(ChatFragment instance, LocalStore messageStore) {
    instance.messageStore = messageStore;
  }

  public static void injectNavigator(ChatFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(ChatFragment instance, ChatPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewStyler(ChatFragment instance, ViewHelper viewStyler) {
    instance.viewStyler = viewStyler;
  }

  public static void injectPermissionHelper(ChatFragment instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
