/*
 * Static factory that builds a DebitCardPresenter from its four dependencies. It is public, so
 * code outside the package can create a presenter even though the constructor is package-private.
 */
package co.dorrevia.core.ui.add_debit_card;

import app.model.LogListManager;
import app.account.AccountStore;

import co.dorrevia.core.util.SyncController;

import com.google.gson.Gson;


public final class DebitCardPresenterFactory {
    public static DebitCardPresenter newInstance(
            LogListManager logManager,
            AccountStore dataStore,
            Gson gson,
            SyncController providerUpdater) {
        return new DebitCardPresenter(logManager, dataStore, gson, providerUpdater);
    }
}
