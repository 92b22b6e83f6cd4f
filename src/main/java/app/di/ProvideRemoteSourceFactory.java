/*
 * Needs a ViewHelper, a Gson and an AccountStore, and the ViewHelper can come from
 * ProvideSessionFactory. The arguments reach the module unchanged, and a null DialogLauncher makes
 * the check throw.
 */
package app.di;

import app.account.AccountStore;
import app.dialog2.DialogLauncher;
import co.dorrevia.core.util.ViewHelper;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

/**
 * Stateless provider: the DialogLauncher comes from
 * CoreUtilityModule.createSessionManager, built anew on each call.
 */
public final class ProvideRemoteSourceFactory {
    public static DialogLauncher provide(CoreUtilityModule coreUtilityModule, ViewHelper viewHelper, Gson gson, AccountStore accountStore) {
        DialogLauncher dialogLauncher = coreUtilityModule.createSessionManager(viewHelper, gson, accountStore);
        Preconditions.checkNotNullFromProvides(dialogLauncher);
        return dialogLauncher;
    }
}
