/*
 * Gives ManageAutoDebitActivity its dependencies when it is created. The shared
 * ActivityComponentManager is made lazily and exactly once. generatedComponent reads the component
 * from it, and injectComponent passes the activity to that component's injector before
 * BaseBranch1Activity's onCreate.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ManageAutoDebitActivity extends BaseBranch1Activity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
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
    // Overridable factory; componentManager calls it at most once per instance, and only while
    // holding componentManagerLock.
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectComponent() {
    ManageAutoDebitActivity_GeneratedInjector injector = (ManageAutoDebitActivity_GeneratedInjector) generatedComponent();
    UnsafeCasts.unsafeCast(this);
    injector.inject((ManageAutoDebitActivity) this);
  }

  @Override
  public final Object generatedComponent() {
    // Every call goes through componentManager(), so all callers read the component from the same
    // manager.
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    injectComponent();
    super.onCreate(savedInstanceState);
  }
}
