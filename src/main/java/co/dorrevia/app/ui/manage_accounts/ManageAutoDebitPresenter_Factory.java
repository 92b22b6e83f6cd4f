/*
 * Builds a ManageAutoDebitPresenter from a log manager and the account-details use case, reaching
 * its package-private constructor from the same package.
 */
package co.dorrevia.app.ui.manage_accounts;


import app.model.LogListManager;

import app.session.SaveUserAccountDetailsUseCase;

public final class ManageAutoDebitPresenter_Factory {
  public static ManageAutoDebitPresenter newInstance(LogListManager log,
      SaveUserAccountDetailsUseCase repository) {
    return new ManageAutoDebitPresenter(log, repository);
  }
}
