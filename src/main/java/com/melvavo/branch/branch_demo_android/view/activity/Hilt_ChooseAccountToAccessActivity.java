/*
 * Hilt base for ChooseAccountToAccessActivity: it creates one ActivityComponentManager on first
 * use and injects the activity at the start of onCreate, ahead of BaseBranch1Activity's layout and
 * binding work.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ChooseAccountToAccessActivity extends BaseBranch1Activity
        implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected final ActivityComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists; the second, locked check
        // stops two threads from both creating one.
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
        ChooseAccountToAccessActivity_GeneratedInjector injector =
                ((ChooseAccountToAccessActivity_GeneratedInjector) generatedComponent());
        UnsafeCasts.unsafeCast(this);
        injector.inject(((ChooseAccountToAccessActivity) this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection before super.onCreate sets the injected fields before the base and subclass
        // onCreate code runs.
        injectActivity();
        super.onCreate(savedInstanceState);
    }
}
