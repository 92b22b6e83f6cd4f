package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import j.a.c.d;

abstract class Hilt_DeepLinkToAlbeVelActivity extends BaseBranch1Activity implements j.a.c.b<Object> {
  private volatile j.a.b.b.c.a componentManager;

  private final Object componentManagerLock = new Object();

  protected final j.a.b.b.c.a componentManager() {
    // Double-checked locking. The volatile field and the lock together mean only one component
    // manager is ever created, even if two threads reach this at once.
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
    // This cast throws ClassCastException if o() returns an object that does not implement this
    // injector.
    DeepLinkToAlbeVelActivity_GeneratedInjector injector = (DeepLinkToAlbeVelActivity_GeneratedInjector) o();
    d.a(this);
    injector.inject((DeepLinkToAlbeVelActivity) this);
  }

  @Override
  public final Object o() {
    return componentManager().o();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so injected fields are set by the time the base
    // class's onCreate runs.
    injectComponent();
    super.onCreate(savedInstanceState);
  }
}
