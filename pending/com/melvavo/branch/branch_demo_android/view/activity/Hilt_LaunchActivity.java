package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import j.a.c.d;

abstract class Hilt_LaunchActivity extends BaseBranch1Activity implements j.a.c.b<Object> {
  private volatile j.a.b.b.c.a componentManager;

  private final Object componentManagerLock = new Object();

  protected final j.a.b.b.c.a componentManager() {
    // The second null check inside the lock stops a thread that waited on the lock from replacing
    // a manager that another thread already created.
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
    LaunchActivity_GeneratedInjector injector = (LaunchActivity_GeneratedInjector) o();
    d.a(this);
    injector.inject((LaunchActivity) this);
  }

  @Override
  public final Object o() {
    return componentManager().o();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // This must stay ahead of super.onCreate so that injected fields exist when the rest of
    // creation runs.
    injectComponent();
    super.onCreate(savedInstanceState);
  }
}
