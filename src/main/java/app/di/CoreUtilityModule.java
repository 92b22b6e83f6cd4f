/*
 * Creates UI helpers, each typed by an interface and built from a concrete class: dialogs,
 * navigation, screens, payment UI, item lookup and view binding. createSessionManager takes a
 * ViewHelper like the one createStorageAdapter returns, so such a binder must exist before the
 * dialog launcher can be made.
 */
package app.di;

import android.content.Context;

import app.account.AccountStore;
import app.dialog2.DialogLauncher;
import co.dorrevia.core.util.ActionHandler;
import co.dorrevia.core.util.DialogFactoryImpl;
import co.dorrevia.core.util.ItemLookup;
import co.dorrevia.core.util.LabelViewBinder;
import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.core.util.PaymentUiFactory;
import co.dorrevia.core.util.ReflectiveNavigator;
import co.dorrevia.core.util.ScreenFactory;
import co.dorrevia.core.util.ViewFieldResolver;
import co.dorrevia.core.util.ViewHelper;

import com.google.gson.Gson;

public class CoreUtilityModule {
    DialogLauncher createSessionManager(ViewHelper storageAdapter, Gson gson, AccountStore accountStore) {
        return new DialogLauncher(storageAdapter, gson, accountStore);
    }

    NavigationHandler createDeviceHelper(Context applicationContext) {
        return new ReflectiveNavigator(applicationContext);
    }

    ScreenFactory createTimeProvider() {
        // Takes no inputs, so each call gives an independent DialogFactoryImpl.
        return new DialogFactoryImpl();
    }

    PaymentUiFactory createInstallStore(Context applicationContext, AccountStore accountStore, Gson gson) {
        return new ActionHandler(applicationContext, accountStore, gson);
    }

    ItemLookup createIdProvider() {
        return new ViewFieldResolver();
    }

    ViewHelper createStorageAdapter(Context applicationContext) {
        return new LabelViewBinder(applicationContext);
    }
}
