/*
 * Builds a ConfirmRepaymentPresenter by passing its four dependencies straight to the constructor;
 * the presenter's workScheduler is left for ConfirmRepaymentPresenterInjector to set.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import app.model.LogListManager;

import app.account.AccountStore;

import co.dorrevia.core.data.remote.BranchApi;

import lending.navigation.LendingNavigator;

import javax.inject.Provider;

public final class ConfirmRepaymentPresenterFactory {

    public static ConfirmRepaymentPresenter newInstance(LogListManager logListManager, AccountStore accountStore, LendingNavigator lendingNavigator, BranchApi api) {
        return new ConfirmRepaymentPresenter(logListManager, accountStore, lendingNavigator, api);
    }
}
