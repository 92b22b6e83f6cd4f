package co.dorrevia.lending.ui.confirm_repayment;

import app.model.LogListManager;

import app.account.AccountStore;

import co.dorrevia.core.data.remote.BranchApi;

import lending.navigation.LendingNavigator;

import rt.a_2;

public final class ConfirmRepaymentPresenterFactory implements a_2 {

    /**
     * Builds a presenter from its four dependencies. The work scheduler is not set here and comes
     * from ConfirmRepaymentPresenterInjector.
     */
    public static ConfirmRepaymentPresenter newInstance(LogListManager logListManager, AccountStore accountStore, LendingNavigator lendingNavigator, BranchApi api) {
        return new ConfirmRepaymentPresenter(logListManager, accountStore, lendingNavigator, api);
    }
}
