package app.navigation3;

import app.account.AccountStore;

import app.viewdata.AlbeVelFactory;

import debitcards.flow.DebitCardsNavigator;

import rs.d_2;

import rt.a_2;

public final class SerializedNavigatorProvider implements a_2 {
    /**
     * Static provider that delegates to the factory and returns its navigator via d_2.d.
     */
    public static DebitCardsNavigator provideAlbeVelNavigator(SerializedNavigatorFactory serializedNavigatorFactory, AccountStore accountStore, AlbeVelFactory albeVelFactory) {
        return d_2.d(serializedNavigatorFactory.createAlbeVelNavigator(accountStore, albeVelFactory));
    }
}
