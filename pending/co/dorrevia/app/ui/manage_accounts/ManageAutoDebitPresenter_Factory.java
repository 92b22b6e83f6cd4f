package co.dorrevia.app.ui.manage_accounts;

import dagger.internal.Factory;

import app.model.LogListManager;

import app.session.SaveUserAccountDetailsUseCase;

/**
 * newInstance is public while the presenter constructor is package-private, so code outside the
 * package builds it here.
 */
public final class ManageAutoDebitPresenter_Factory implements Factory<ManageAutoDebitPresenter> {
  public static ManageAutoDebitPresenter newInstance(LogListManager log,
      SaveUserAccountDetailsUseCase repository) {
    return new ManageAutoDebitPresenter(log, repository);
  }
}
