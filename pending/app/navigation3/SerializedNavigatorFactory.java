package app.navigation3;

import app.account.AccountStore;

import app.viewdata.AlbeVelFactory;

import debitcards.flow.DebitCardsNavigator;

import du.s_2;

public final class SerializedNavigatorFactory {
    /**
     * Builds a new DebitCardsNavigator on every call from the given store and view factory.
     */
    public final DebitCardsNavigator createAlbeVelNavigator(AccountStore accountStore, AlbeVelFactory albeVelFactory) {
        s_2.h(accountStore, "preferences");
        s_2.h(albeVelFactory, "albeVelNavigator");
        return new DebitCardsNavigator(accountStore, albeVelFactory);
    }
}
