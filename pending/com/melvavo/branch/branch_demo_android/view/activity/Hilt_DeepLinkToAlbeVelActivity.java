/*
 * Sets up DeepLinkToAlbeVelActivity for dependency injection before any other setup. onCreate
 * first calls injectComponent, which gets the activity component from a lazily built
 * ActivityComponentManager, casts it to the activity's injector and injects the activity. Only
 * after that does BaseBranch1Activity's onCreate run.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_DeepLinkToAlbeVelActivity extends BaseBranch1Activity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: once the volatile field is set, later calls skip the lock. The
    // second null check under componentManagerLock stops two threads that both saw null from
    // building two managers.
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
    DeepLinkToAlbeVelActivity_GeneratedInjector injector = (DeepLinkToAlbeVelActivity_GeneratedInjector) generatedComponent();
    UnsafeCasts.unsafeCast(this);
    injector.inject((DeepLinkToAlbeVelActivity) this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection has to come first so injected members are already set while the base class's
    // onCreate runs.
    injectComponent();
    super.onCreate(savedInstanceState);
  }
}
