/*
 * Writes the presenter and navigator into a PromotionsFragment's package-visible fields. Each
 * method sets one field and does no checking, so it must run before the fragment's onViewCreated
 * uses them.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import app.presenter.PromotionAccountPresenter;

public final class PromotionsFragment_MembersInjector {
  public static void injectViewModel(PromotionsFragment instance,
      PromotionAccountPresenter viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(PromotionsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
