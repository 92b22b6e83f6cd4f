/*
 * Creates a WebFormRepaymentPresenter, passing the api, navigator, log list manager and account
 * store straight to the package-visible constructor; a fresh instance per call.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import app.account.AccountStore;
import app.model.LogListManager;
import lending.navigation.LendingNavigator;
import dagger.internal.Factory;

import co.dorrevia.core.data.remote.BranchApi;

public final class WebFormRepaymentPresenterFactory {
  public static WebFormRepaymentPresenter newInstance(BranchApi api, LendingNavigator navigator,
      LogListManager logListManager, AccountStore accountRepository) {
    return new WebFormRepaymentPresenter(api, navigator, logListManager, accountRepository);
  }
}
