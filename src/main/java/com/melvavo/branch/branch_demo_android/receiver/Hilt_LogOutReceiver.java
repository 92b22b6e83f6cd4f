/*
 * Fills in the log-out receiver's dependencies from the application's Hilt component the first
 * time a broadcast arrives, then passes the broadcast on to the base receiver.
 */
package com.melvavo.branch.branch_demo_android.receiver;

import android.content.Context;
import android.content.Intent;

import app.broadcast.BaseBroadcastReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/** Base class that injects the receiver's fields before its first broadcast is handled. */
abstract class Hilt_LogOutReceiver extends BaseBroadcastReceiver {
  /**
   * Volatile so a flag set by one thread is seen by others without taking the lock.
   */
  private volatile boolean injected = false;
  private final Object lock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (lock) {
        // Checked again under the lock, so two broadcasts racing past the first check still inject
        // only once.
        if (!injected) {
          ((LogOutReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject(((LogOutReceiver) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }
}
