package app.di;

import app.account.AccountStore;
import app.dialog2.DialogLauncher;
import co.dorrevia.core.util.ViewHelper;

import com.google.gson.Gson;

import rs.d_2;
import rt.a_2;

/**
 * Stateless provider: the DialogLauncher comes from
 * CoreUtilityModule$CoreUtilityModule.createSessionManager, built anew on each call.
 */
public final class ProvideRemoteSourceFactory implements a_2 {
    public static DialogLauncher provide(CoreUtilityModule$CoreUtilityModule coreUtilityModule, ViewHelper viewHelper, Gson gson, AccountStore accountStore) {
        DialogLauncher dialogLauncher = coreUtilityModule.createSessionManager(viewHelper, gson, accountStore);
        d_2.d(dialogLauncher);
        return dialogLauncher;
    }
}
