package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import j.a.c.d;

abstract class Hilt_ManageAccountDetailsActivity extends BaseBranch1Activity implements j.a.c.b<Object> {
  private volatile j.a.b.b.c.a componentManager;

  private final Object componentManagerLock = new Object();

  protected final j.a.b.b.c.a componentManager() {
    // The first check skips the lock once the manager exists, and the volatile write makes it
    // visible to other threads.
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
    ManageAccountDetailsActivity_GeneratedInjector injector = (ManageAccountDetailsActivity_GeneratedInjector) o();
    d.a(this);
    injector.inject((ManageAccountDetailsActivity) this);
  }

  @Override
  public final Object o() {
    return componentManager().o();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection happens first, so ManageAccountDetailsActivity sees its injected fields as soon as
    // its own onCreate calls super.
    injectComponent();
    super.onCreate(savedInstanceState);
  }
}
