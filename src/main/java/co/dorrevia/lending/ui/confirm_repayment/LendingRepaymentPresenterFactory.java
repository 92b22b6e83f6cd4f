/*
 * Builds a LendingRepaymentPresenter from the four collaborators, passing them through unchanged
 * in constructor order; it keeps no state and creates a new presenter on each call.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import app.account.AccountStore;
import app.model.LogListManager;
import lending.navigation.LendingNavigator;
import dagger.internal.Factory;

import co.dorrevia.core.data.remote.BranchApi;

public final class LendingRepaymentPresenterFactory {
  public static LendingRepaymentPresenter newInstance(LogListManager logListManager,
      AccountStore accountStore, LendingNavigator navigator, BranchApi api) {
    return new LendingRepaymentPresenter(logListManager, accountStore, navigator, api);
  }
}
