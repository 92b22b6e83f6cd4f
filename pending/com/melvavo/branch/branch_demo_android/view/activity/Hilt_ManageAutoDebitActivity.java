package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import j.a.c.d;

abstract class Hilt_ManageAutoDebitActivity extends BaseBranch1Activity implements j.a.c.b<Object> {
  private volatile j.a.b.b.c.a componentManager;

  private final Object componentManagerLock = new Object();

  protected final j.a.b.b.c.a componentManager() {
    // This lazy, thread-shared initialisation keeps a single component manager per activity
    // instance, however many callers ask for it.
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
    ManageAutoDebitActivity_GeneratedInjector injector = (ManageAutoDebitActivity_GeneratedInjector) o();
    d.a(this);
    injector.inject((ManageAutoDebitActivity) this);
  }

  @Override
  public final Object o() {
    return componentManager().o();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Swapping these two calls would let super.onCreate run before this activity's fields were
    // injected.
    injectComponent();
    super.onCreate(savedInstanceState);
  }
}
