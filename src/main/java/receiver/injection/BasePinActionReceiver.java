/*
 * Base for PinActionReceiver that injects its fields on the first broadcast. onReceive calls
 * injectIfNeeded, which casts the context's Hilt component to PinActionReceiverInjector and
 * injects this object, then hands control to BaseBroadcastReceiver.
 */
package receiver.injection;

import android.content.Context;
import android.content.Intent;

import app.broadcast.BaseBroadcastReceiver;

import co.dorrevia.app.receiver.PinActionReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class BasePinActionReceiver extends BaseBroadcastReceiver {
    /**
     * volatile, so a thread that reads true also sees the fields injected before it was set.
     */
    private volatile boolean injected = false;
    private final Object injectionLock = new Object();

    // Double-checked so that members are injected only once.
    protected void injectIfNeeded(Context context) {
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    PinActionReceiverInjector injector = (PinActionReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    injector.injectPinActionReceiver((PinActionReceiver) UnsafeCasts.unsafeCast(this));
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        injectIfNeeded(context);
        super.onReceive(context, intent);
    }
}
