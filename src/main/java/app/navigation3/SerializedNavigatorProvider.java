package app.navigation3;

import app.account.AccountStore;

import app.viewdata.AlbeVelFactory;

import debitcards.flow.DebitCardsNavigator;

import dagger.internal.Preconditions;


public final class SerializedNavigatorProvider {
    /**
     * Static provider that delegates to the factory and returns its navigator via Preconditions.checkNotNullFromProvides.
     */
    public static DebitCardsNavigator provideAlbeVelNavigator(SerializedNavigatorFactory serializedNavigatorFactory, AccountStore accountStore, AlbeVelFactory albeVelFactory) {
        return Preconditions.checkNotNullFromProvides(serializedNavigatorFactory.createAlbeVelNavigator(accountStore, albeVelFactory));
    }
}
