/*
 * Builds a PendingPaymentPresenter2 by passing all four dependencies straight to its constructor.
 */
package app.repayment;

import co.dorrevia.core.data.remote.BranchApi;

import app.account.AccountStore;
import app.model.LogListManager;

import lending.navigation.LendingNavigator;

import dagger.internal.Factory;

public final class PendingPaymentPresenterFactory {

    /**
     * A new presenter is created on every call.
     */
    public static PendingPaymentPresenter2 create(LogListManager logListManager, AccountStore accounts, LendingNavigator navigator, BranchApi api) {
        return new PendingPaymentPresenter2(logListManager, accounts, navigator, api);
    }
}
