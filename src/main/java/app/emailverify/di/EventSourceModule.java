/*
 * Builds the ItemSource as a ScreenExtraRepository from the account store, Gson, an event tracker
 * and a dispatcher, through one shared INSTANCE whose constructor is private.
 */
package app.emailverify.di;

import co.dorrevia.core.data.remote.event.EventTracker;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import app.auth.ItemSource;
import app.verification.data.ScreenExtraRepository;
import app.account.AccountStore;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EventSourceModule {
    public static final EventSourceModule INSTANCE = new EventSourceModule();

    private EventSourceModule() {
    }

    public final ItemSource provideItemSource(AccountStore sharedPreferences, Gson gson, EventTracker tracker, CoroutineDispatcher dispatcher) {
        // All four arguments are required; Intrinsics throws on the first null one before the
        // repository is created.
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        return new ScreenExtraRepository(sharedPreferences, gson, tracker, dispatcher);
    }
}
