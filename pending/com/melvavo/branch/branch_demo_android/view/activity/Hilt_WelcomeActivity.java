package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import j.a.c.d;

abstract class Hilt_WelcomeActivity extends BaseBranch1Activity implements j.a.c.b<Object> {
  private volatile j.a.b.b.c.a componentManager;

  private final Object componentManagerLock = new Object();

  protected final j.a.b.b.c.a componentManager() {
    // The second check under the lock stops a thread that waited on the lock from creating a
    // second manager.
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
    WelcomeActivity_GeneratedInjector injector = (WelcomeActivity_GeneratedInjector) o();
    d.a(this);
    injector.inject((WelcomeActivity) this);
  }

  @Override
  public final Object o() {
    return componentManager().o();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Keep this before super.onCreate, or this activity's fields would still be unset while
    // creation runs.
    injectComponent();
    super.onCreate(savedInstanceState);
  }
}
