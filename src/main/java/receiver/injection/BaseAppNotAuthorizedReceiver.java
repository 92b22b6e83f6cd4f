/*
 * Base for AppNotAuthorizedReceiver that injects its fields on the first broadcast. onReceive
 * calls injectIfNeeded, which fetches the Hilt component for the context, casts it to
 * AppNotAuthorizedReceiverInjector and injects this object, then hands control to
 * BaseBroadcastReceiver.
 */
package receiver.injection;

import android.content.Context;
import android.content.Intent;

import app.broadcast.BaseBroadcastReceiver;

import co.dorrevia.app.receiver.AppNotAuthorizedReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseAppNotAuthorizedReceiver extends BaseBroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectionLock = new Object();

    // Double-checked so that members are injected only once.
    protected void injectIfNeeded(Context context) {
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    AppNotAuthorizedReceiverInjector injector = (AppNotAuthorizedReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    injector.injectAppNotAuthorizedReceiver((AppNotAuthorizedReceiver) UnsafeCasts.unsafeCast(this));
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        injectIfNeeded(context);
        // Injection must precede super.onReceive so the handling code finds its fields set.
        super.onReceive(context, intent);
    }
}
