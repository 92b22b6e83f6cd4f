package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import j.a.c.d;

abstract class Hilt_PinEntryActivity extends BaseBranch1Activity implements j.a.c.b<Object> {
  private volatile j.a.b.b.c.a componentManager;

  private final Object componentManagerLock = new Object();

  protected final j.a.b.b.c.a componentManager() {
    // The volatile field plus the lock guarantee only one manager is built, even when threads race
    // here.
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
    PinEntryActivity_GeneratedInjector injector = (PinEntryActivity_GeneratedInjector) o();
    d.a(this);
    injector.inject((PinEntryActivity) this);
  }

  @Override
  public final Object o() {
    return componentManager().o();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so injected fields are ready during the rest of
    // creation.
    injectComponent();
    super.onCreate(savedInstanceState);
  }
}
