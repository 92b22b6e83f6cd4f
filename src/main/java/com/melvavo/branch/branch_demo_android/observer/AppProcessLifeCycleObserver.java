/*
 * Reports the app's process state to analytics as lifecycle events arrive. Create records the
 * device SDK level. Start marks the state "foreground". Stop marks it "background" and then asks
 * the messaging helper to send its token if it has none. Both helpers are fixed at construction,
 * and the constructor rejects null for either.
 */
package com.melvavo.branch.branch_demo_android.observer;

import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.analytics5.AnalyticsHelper;

import app.messaging.helper.FcmHelper;

import analytics2.UserPropertyEvents;

import kotlin.jvm.internal.Intrinsics;

public final class AppProcessLifeCycleObserver implements LifecycleObserver {
    private final AnalyticsHelper analyticsHelper;
    private final FcmHelper fcmHelper;

    public AppProcessLifeCycleObserver(AnalyticsHelper analyticsHelper, FcmHelper fcmHelper) {
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(fcmHelper, "fcmHelper");
        this.analyticsHelper = analyticsHelper;
        this.fcmHelper = fcmHelper;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        analyticsHelper.getUserPropertyEvents().trackAppState("background");
        // Runs after the state is recorded, so the token check comes second on each stop.
        fcmHelper.sendTokenIfEmpty();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        // Build.VERSION.SDK_INT is the API level of the device running the app, passed as a plain
        // int.
        analyticsHelper.getUserPropertyEvents().trackDeviceInfo(Build.VERSION.SDK_INT);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        analyticsHelper.getUserPropertyEvents().trackAppState("foreground");

    }

}
