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
 * Injects EditAccountDetailsFragment's members on first attach, using a component from one lazily
 * created f_2.
 */
abstract class Hilt_EditAccountDetailsFragment extends Branch1AlbeVelFragment implements b<Object> {
    private volatile f_2 componentManager;
    private ContextWrapper baseContext;
    private final Object componentManagerLock = new Object();

    /**
     * Setting baseContext first makes it the only guard against double injection; both onAttach
     * overloads rely on it.
     */
    private void injectIfNecessary() {
        if (baseContext == null) {
            baseContext = f_2.a(super.getContext(), this);
            inject();
        }
    }

    @Override
    public Context getContext() {
        return baseContext;
    }

    /**
     * Uses the superclass factory only when a.a(this) yields null.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = a.a(this);
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // Rejects a later attach to a different activity; a fresh attach with nothing captured
        // always passes.
        c.b(contextWrapper == null || f_2.a(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    /**
     * The lock and inner null check ensure exactly one f_2, even with concurrent first calls.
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

    @Override
    public LayoutInflater d(Bundle savedInstanceState) {
        return LayoutInflater.from(f_2.a(super.d(savedInstanceState), this));
    }

    protected void inject() {
        EditAccountDetailsFragment_GeneratedInjector fragmentComponent = (EditAccountDetailsFragment_GeneratedInjector) o();
        d.a(this);
        fragmentComponent.inject((EditAccountDetailsFragment) this);
    }

    @Override
    public final Object o() {
        return componentManager().o();
    }
}
