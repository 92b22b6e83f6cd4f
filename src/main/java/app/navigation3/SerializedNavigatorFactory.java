/*
 * Builds a DebitCardsNavigator from an AccountStore and an AlbeVelFactory once both pass a null
 * check; SerializedNavigatorProvider delegates to it.
 */
package app.navigation3;

import app.account.AccountStore;

import app.viewdata.AlbeVelFactory;

import debitcards.flow.DebitCardsNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class SerializedNavigatorFactory {
    public final DebitCardsNavigator createAlbeVelNavigator(AccountStore accountStore, AlbeVelFactory albeVelFactory) {
        // A failed check reports the names preferences and albeVelNavigator, not these parameter
        // names.
        Intrinsics.checkNotNullParameter(accountStore, "preferences");
        Intrinsics.checkNotNullParameter(albeVelFactory, "albeVelNavigator");
        return new DebitCardsNavigator(accountStore, albeVelFactory);
    }
}
