/*
 * Prepares WelcomeActivity's dependencies as the first step of onCreate. A single
 * ActivityComponentManager, made on first request, supplies the component. injectComponent casts
 * it to WelcomeActivity_GeneratedInjector and calls injectMembers with the activity before
 * BaseBranch1Activity's onCreate.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_WelcomeActivity extends BaseBranch1Activity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Only the first caller, or callers racing with it, takes the lock; after that the volatile
    // read returns the stored manager directly.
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
    WelcomeActivity_GeneratedInjector injector = (WelcomeActivity_GeneratedInjector) generatedComponent();
    UnsafeCasts.unsafeCast(this);
    injector.injectMembers((WelcomeActivity) this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection must finish before super.onCreate, or the base setup would run with the fields
    // still unset.
    injectComponent();
    super.onCreate(savedInstanceState);
  }
}
