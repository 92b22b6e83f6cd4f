/*
 * Listens for local broadcasts that ask to open an app-module screen, but only between a
 * lifecycle's start and stop, and passes them to Navigator. The owner must add this observer to a
 * Lifecycle. ON_START registers the single receiver field with LocalBroadcastManager for one
 * action, and ON_STOP unregisters that same instance, so each start must be paired with a stop.
 * The only destination that leads anywhere is whatsappConsent; other names and a missing name are
 * sent to ErrorReporter.
 */
package com.melvavo.branch.branch_demo_android.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.dorrevia.core.util.ErrorReporter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class to register a local broadcast receiver, while started, for navigating to
 * a screen related to the app module.
 */
public final class NavigationHelper implements LifecycleObserver {

    private final Navigator navigator;
    private final Context context;

    public NavigationHelper(Navigator navigator, Context context) {
        // Fails fast with an exception naming the parameter if either argument is null.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(context, "context");
        this.navigator = navigator;
        this.context = context;
    }

    /**
     * Created once per helper, so onStart and onStop register and unregister the same instance.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // The filter only admits this action, so the check guards against direct calls with
            // other intents.
            if("co.dorrevia.core.util.Intents.intent.navigateToAppModuleScreen".equals(intent.getAction())) {
                String destinationScreenName = intent.getStringExtra("destinationScreenName");
                if(destinationScreenName != null) {
                    switch (destinationScreenName) {
                        case "whatsappConsent":
                            // Defaults to false when the sender left the extra out.
                            boolean navigatedFromLoanAppliedOrRepaymentScreen = intent.getBooleanExtra("navigatedFromLoanAppliedOrRepaymentScreen", false);
                            // Uses the helper's stored context, not the context handed to
                            // onReceive.
                            navigator.navigateToWhatsAppNotification(NavigationHelper.this.context, navigatedFromLoanAppliedOrRepaymentScreen);
                            break;
                        default:
                            ErrorReporter.reportError(new Exception("Unknown screen name"));
                            break;
                    }
                } else {
                    // A broadcast with no destination extra is reported the same way as an
                    // unrecognised name.
                    ErrorReporter.reportError(new Exception("Unknown screen name"));
                }
            }
        }
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("co.dorrevia.core.util.Intents.intent.navigateToAppModuleScreen");
        LocalBroadcastManager.getInstance(this.context).registerReceiver(this.receiver, filter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.receiver);
    }
}
