/*
 * Injects SplashActivity before it is set up. onCreate calls injectComponent, which gets the
 * activity component from a lazily made ActivityComponentManager, casts it to
 * SplashActivity_GeneratedInjector and passes the activity to injectMembers. BaseBranch1Activity's
 * onCreate then runs.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SplashActivity extends BaseBranch1Activity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is taken only while the manager is still null; checking again inside it keeps a
      // single manager when two threads race on the first call.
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
    SplashActivity_GeneratedInjector injector = (SplashActivity_GeneratedInjector) generatedComponent();
    UnsafeCasts.unsafeCast(this);
    // Unlike the injectors above that use inject, this injector's method is injectMembers; it
    // receives the activity cast to SplashActivity.
    injector.injectMembers((SplashActivity) this);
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
