package com.melvavo.branch.branch_demo_android.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import j.a.b.b.b.a;
import j.a.b.b.c.f_2;
import j.a.c.b;
import j.a.c.c;
import j.a.c.d;

/**
 * Injects DuplicateAccountFoundFragment's members on first attach, using a component from one
 * lazily created f_2.
 */
abstract class Hilt_DuplicateAccountFoundFragment extends BaseMainActivityFragment implements b<Object> {
    private volatile f_2 componentManager;
    private ContextWrapper baseContext;
    private final Object componentManagerLock = new Object();

    /**
     * The context is assigned before inject() runs, so a second onAttach skips injection, and a
     * failed inject() is never retried.
     */
    private void injectIfNecessary() {
        if (baseContext == null) {
            baseContext = f_2.a(super.getContext(), this);
            inject();
        }
    }

    /**
     * Returns null before the first onAttach and the wrapper afterwards, not the superclass
     * context.
     */
    @Override
    public Context getContext() {
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = a.a(this);
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Double-checked locking: the volatile read avoids the lock once set, and the inner check
     * stops a waiting thread from replacing the manager.
     */
    protected final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        DuplicateAccountFoundFragment_GeneratedInjector fragmentComponent = (DuplicateAccountFoundFragment_GeneratedInjector) o();
        d.a(this);
        fragmentComponent.inject((DuplicateAccountFoundFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        c.b(contextWrapper == null || f_2.a(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        // Runs after the check so the comparison sees the context from an earlier attach.
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater d(Bundle savedInstanceState) {
        return LayoutInflater.from(f_2.a(super.d(savedInstanceState), this));
    }

    @Override
    public final Object o() {
        return componentManager().o();
    }
}
