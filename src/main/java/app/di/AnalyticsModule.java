/*
 * Builds the two analytics objects. createAnalyticsTracker joins a fresh AnalyticsDispatcher with
 * the common-properties use case, attribute builder, event tracker and application scope into an
 * AnalyticsHelper. createDeviceCache builds an EngagementHandler from the context, account store,
 * device info and a scope.
 */
package app.di;

import android.content.Context;

import app.account.AccountStore;
import app.analytics.AnalyticsDispatcher;
import app.analytics5.AnalyticsHelper;
import app.analytics5.AttributeBuilder;
import app.bridge.EngagementHandler;
import app.bridge.JsonBridge;
import app.session.GetAnalyticsCommonPropertiesUseCase;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.DeviceInfoProvider;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsModule {
    @NotNull
    public final AnalyticsHelper createAnalyticsTracker(@NotNull GetAnalyticsCommonPropertiesUseCase getAnalyticsCommonPropertiesUseCase, @NotNull AttributeBuilder userPropertiesProvider, @NotNull EventTracker eventTracker, @NotNull CoroutineScope applicationCoroutineScope) {
        // A new AnalyticsDispatcher is made on each call, so helpers from separate calls never
        // share one dispatcher.
        return new AnalyticsHelper(new AnalyticsDispatcher(), getAnalyticsCommonPropertiesUseCase, userPropertiesProvider, eventTracker, applicationCoroutineScope);
    }

    public final JsonBridge createDeviceCache(@NotNull Context applicationContext, @NotNull AccountStore sharedPreferences, @NotNull DeviceInfoProvider deviceUtility, @NotNull CoroutineScope applicationCoroutineScope) {
        // The JsonBridge handed out is an EngagementHandler; unlike createAnalyticsTracker, the
        // return is not marked @NotNull.
        return new EngagementHandler(applicationContext, sharedPreferences, deviceUtility, applicationCoroutineScope);
    }
}
