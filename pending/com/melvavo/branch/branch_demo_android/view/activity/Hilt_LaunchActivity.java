/*
 * Prepares LaunchActivity for injection. onCreate asks a per-activity ActivityComponentManager,
 * built on first use, for the component, casts it to LaunchActivity_GeneratedInjector and injects
 * the activity before BaseBranch1Activity's onCreate runs.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_LaunchActivity extends BaseBranch1Activity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Set once on first use; volatile, so a manager published by one thread is seen fully built by
   * other threads.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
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
    // The component must implement LaunchActivity_GeneratedInjector and this object must be a
    // LaunchActivity, or these casts throw ClassCastException.
    LaunchActivity_GeneratedInjector injector = (LaunchActivity_GeneratedInjector) generatedComponent();
    UnsafeCasts.unsafeCast(this);
    injector.inject((LaunchActivity) this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    injectComponent();
    super.onCreate(savedInstanceState);
  }
}
