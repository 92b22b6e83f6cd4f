/*
 * Injects ManageAccountDetailsActivity as its first step in onCreate. injectComponent reaches the
 * activity component through a single lazily created ActivityComponentManager and hands the
 * activity to the matching injector. BaseBranch1Activity's setup then runs with those members in
 * place.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ManageAccountDetailsActivity extends BaseBranch1Activity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Null is checked both outside and inside the lock so that only one manager is ever stored,
    // while calls after the first avoid synchronizing.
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
    ManageAccountDetailsActivity_GeneratedInjector injector = (ManageAccountDetailsActivity_GeneratedInjector) generatedComponent();
    UnsafeCasts.unsafeCast(this);
    injector.inject((ManageAccountDetailsActivity) this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Swapping these two calls would run the base onCreate before the activity's fields are
    // injected.
    injectComponent();
    super.onCreate(savedInstanceState);
  }
}
