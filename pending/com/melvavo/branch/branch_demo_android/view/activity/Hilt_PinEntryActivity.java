/*
 * Runs injection for PinEntryActivity ahead of the base setup. On onCreate, injectComponent
 * fetches the component via a once-created ActivityComponentManager, casts it to
 * PinEntryActivity_GeneratedInjector and injects the activity. BaseBranch1Activity's onCreate
 * follows.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PinEntryActivity extends BaseBranch1Activity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Fast path without locking; the check is repeated inside the synchronized block so a
    // concurrent first call cannot create a second manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager()  {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectComponent() {
    PinEntryActivity_GeneratedInjector injector = (PinEntryActivity_GeneratedInjector) generatedComponent();
    UnsafeCasts.unsafeCast(this);
    injector.inject((PinEntryActivity) this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must stay ahead of super.onCreate so the base class sees injected fields.
    injectComponent();
    super.onCreate(savedInstanceState);
  }
}
