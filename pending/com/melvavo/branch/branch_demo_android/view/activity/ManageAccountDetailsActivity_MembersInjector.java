/*
 * Static setters that assign the presenter, the account view model and the country config provider
 * straight into the activity's package-private fields. Each setter overwrites its field, and the
 * activity reads presenter and categoryProvider in onCreate, so these must have run by then.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import com.melvavo.branch.branch_demo_android.presenter.ManageAccountDetailsPresenter;

import app.shared.data.user.account.AccountViewModel;
import app.shared.data.config.CountryConfigProvider;

public final class ManageAccountDetailsActivity_MembersInjector {
  public static void injectPresenter(ManageAccountDetailsActivity instance,
      ManageAccountDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserAccountDetailsProvider(ManageAccountDetailsActivity instance,
      AccountViewModel userAccountDetailsProvider) {
    instance.userAccountDetailsProvider = userAccountDetailsProvider;
  }

  public static void injectCategoryProvider(ManageAccountDetailsActivity instance,
      CountryConfigProvider categoryProvider) {
    instance.categoryProvider = categoryProvider;
  }
}
