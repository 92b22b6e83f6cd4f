/*
 * Hilt base for AccessYourAccountActivity that builds one ActivityComponentManager on first use
 * and injects the activity at the start of onCreate, before BaseBranch1Activity sets the layout
 * and binds views.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AccessYourAccountActivity extends BaseBranch1Activity
        implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and the lock make concurrent first calls
        // create exactly one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        AccessYourAccountActivity_GeneratedInjector injector =
                ((AccessYourAccountActivity_GeneratedInjector) generatedComponent());
        UnsafeCasts.unsafeCast(this);
        injector.inject(((AccessYourAccountActivity) this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so injected fields such as loginPresenter exist when
        // the subclass setup runs.
        injectActivity();
        super.onCreate(savedInstanceState);
    }
}
