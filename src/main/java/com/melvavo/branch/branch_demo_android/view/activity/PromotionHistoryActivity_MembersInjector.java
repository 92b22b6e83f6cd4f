/*
 * Static helper that writes a provided PromotionHistoryPresenter straight into the activity's
 * package-visible presenter field.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import app.presenter.PromotionHistoryPresenter;

public final class PromotionHistoryActivity_MembersInjector {
  public static void injectPresenter(PromotionHistoryActivity instance,
      PromotionHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
