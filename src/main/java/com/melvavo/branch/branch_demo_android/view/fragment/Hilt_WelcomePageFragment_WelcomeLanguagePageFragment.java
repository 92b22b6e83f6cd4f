/*
 * Gives the nested WelcomePageFragment.WelcomeLanguagePageFragment its Hilt setup. Whichever
 * onAttach overload runs first wraps the host context, keeps the wrapper in baseContext and calls
 * inject. inject casts the fragment component to
 * WelcomePageFragment_WelcomeLanguagePageFragment_GeneratedInjector and passes this instance to
 * it. The component comes from a FragmentComponentManager created at most once, under
 * componentManagerLock. Until that first attach, getContext returns null.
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
 * Injects WelcomePageFragment.WelcomeLanguagePageFragment's members on first attach, using a
 * component from one lazily created FragmentComponentManager.
 */
abstract class Hilt_WelcomePageFragment_WelcomeLanguagePageFragment extends WelcomePageFragment implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;
    /**
     * Serves both as the flag that injection already ran and as the context this fragment reports.
     */
    private ContextWrapper baseContext;
    private final Object componentManagerLock = new Object();

    private void injectIfNecessary() {
        if (baseContext == null) {
            // Uses super.getContext() because this class's getContext would return the field
            // itself, which is still null here.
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
        // DefaultViewModelFactories wraps the superclass factory; the null branch falls back to
        // that superclass factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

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

    /**
     * Called only from componentManager, inside the lock and only while no manager exists, so it
     * runs at most once per instance; a subclass may override it.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        WelcomePageFragment_WelcomeLanguagePageFragment_GeneratedInjector fragmentComponent = (WelcomePageFragment_WelcomeLanguagePageFragment_GeneratedInjector) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        fragmentComponent.inject((WelcomePageFragment.WelcomeLanguagePageFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // Example: attaching to activity A, detaching and attaching again to A passes; attaching
        // again to activity B fails with the message below.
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
        // The inflater gets a context wrapped with this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
