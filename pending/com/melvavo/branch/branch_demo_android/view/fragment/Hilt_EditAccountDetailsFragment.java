/*
 * Drives Hilt injection from onAttach, which calls injectIfNecessary. That method wraps the host
 * context, stores the wrapper in baseContext and then calls inject. inject gets the fragment
 * component through generatedComponent and componentManager and passes it this fragment. The
 * baseContext field both marks injection as done and is what getContext returns, so getContext
 * gives null before the first attach. The layout inflater and the default ViewModel factory are
 * also wrapped around what the superclass supplies.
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
 * Injects EditAccountDetailsFragment's members on first attach, using a component from one lazily
 * created FragmentComponentManager.
 */
abstract class Hilt_EditAccountDetailsFragment extends Branch1AlbeVelFragment implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;
    /**
     * Null until the first attach and never cleared in this class, so injection happens at most
     * once per instance.
     */
    private ContextWrapper baseContext;
    private final Object componentManagerLock = new Object();

    private void injectIfNecessary() {
        if (baseContext == null) {
            // Reads super.getContext() because this class's getContext would return this very
            // field, which is still null here.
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
        // Hilt's wrapper around the inherited factory wins; on a null result the inherited factory
        // is used as is.
        ViewModelProvider.Factory defaultViewModelProviderFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // Example: a first attach to activity A passes because baseContext is null, and a later
        // attach to A again also passes. A later attach to activity B fails and throws with the
        // message below.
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

    /**
     * The lock and inner null check ensure exactly one FragmentComponentManager, even with concurrent first calls.
     */
    protected final FragmentComponentManager componentManager() {
        if (componentManager == null) {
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    protected void inject() {
        // Throws ClassCastException if the component lacks this injector interface or if this
        // object is not an EditAccountDetailsFragment.
        EditAccountDetailsFragment_GeneratedInjector fragmentComponent = (EditAccountDetailsFragment_GeneratedInjector) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        fragmentComponent.inject((EditAccountDetailsFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
