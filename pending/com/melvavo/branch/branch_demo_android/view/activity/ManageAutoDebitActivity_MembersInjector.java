/*
 * Static setter that assigns the auto-debit presenter straight into the activity's package-private
 * field, replacing any earlier value.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import co.dorrevia.app.ui.manage_accounts.ManageAutoDebitPresenter;

public final class ManageAutoDebitActivity_MembersInjector {
  public static void injectPresenter(ManageAutoDebitActivity instance,
      ManageAutoDebitPresenter presenter) {
    instance.presenter = presenter;
  }
}
