package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import j.a.c.d;

abstract class Hilt_SplashActivity extends BaseBranch1Activity implements j.a.c.b<Object> {
  private volatile j.a.b.b.c.a componentManager;

  private final Object componentManagerLock = new Object();

  protected final j.a.b.b.c.a componentManager() {
    // Double-checked locking gives one component manager per instance, and only the first caller
    // pays the cost of the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected j.a.b.b.c.a createComponentManager()  {
    return new j.a.b.b.c.a(this);
  }

  protected void injectComponent() {
    SplashActivity_GeneratedInjector injector = (SplashActivity_GeneratedInjector) o();
    d.a(this);
    injector.inject((SplashActivity) this);
  }

  @Override
  public final Object o() {
    return componentManager().o();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Because injection runs first, fields injected into SplashActivity are set before
    // super.onCreate runs.
    injectComponent();
    super.onCreate(savedInstanceState);
  }
}
