/*
 * Supplies the ItemSource that EventSourceModule builds from the account store, Gson, an event
 * tracker and a dispatcher, throwing a NullPointerException if the module returns null.
 */
package app.emailverify.di;

import co.dorrevia.core.data.remote.event.EventTracker;

import com.google.gson.Gson;

import app.auth.ItemSource;
import app.account.AccountStore;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;


public final class EventSourceFactory {

    public static ItemSource provideItemSource(AccountStore sharedPreferences, Gson gson, EventTracker tracker, CoroutineDispatcher dispatcher) {
        return Preconditions.checkNotNullFromProvides(EventSourceModule.INSTANCE.provideItemSource(sharedPreferences, gson, tracker, dispatcher));
    }
}
