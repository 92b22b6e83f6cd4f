/*
 * Runs member injection for a DuplicateAccountFoundFragment once, on the first onAttach.
 * injectIfNecessary builds a context wrapper, stores it in baseContext and then calls inject,
 * which obtains the fragment component via generatedComponent and componentManager. getContext
 * returns that stored wrapper, so it is null until attach. onGetLayoutInflater and
 * getDefaultViewModelProviderFactory each wrap what the superclass supplies.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects DuplicateAccountFoundFragment's members on first attach, using a component from one
 * lazily created FragmentComponentManager.
 */
abstract class Hilt_DuplicateAccountFoundFragment extends BaseMainActivityFragment implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;
    /**
     * Null means not yet injected; once set it is never cleared here, so a detach followed by a
     * re-attach does not inject again.
     */
    private ContextWrapper baseContext;
    private final Object componentManagerLock = new Object();

    private void injectIfNecessary() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public Context getContext() {
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is preferred; the superclass factory is the fallback only if this call
        // returns null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    protected final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Rechecked under the lock because another thread may have created the manager between
            // the first check and taking the lock.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        DuplicateAccountFoundFragment_GeneratedInjector fragmentComponent = (DuplicateAccountFoundFragment_GeneratedInjector) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        // The cast holds only when the runtime object is a DuplicateAccountFoundFragment; any
        // other subclass of this abstract class gets a ClassCastException here.
        fragmentComponent.inject((DuplicateAccountFoundFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // On the first attach baseContext is null and the check passes. After that,
        // FragmentComponentManager.findActivity must find exactly the activity passed in, compared
        // by identity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
