/*
 * Base fragment that builds its Hilt component manager lazily, wraps the host context so
 * dependencies resolve through this fragment, and injects itself as a
 * MaxDebitCardsExceededFragment on attach. Both onAttach overloads build the context wrapper
 * before calling inject, while getContext and the layout inflater hand out wrapped contexts.
 */
package hilt.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment extends BaseViewFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Holds the value of the fragment getContext fix flag read when the wrapper is built; while
     * true, getContext keeps returning the wrapper after the base context is gone.
     */
    private boolean componentInjected;
    private boolean injected;
    private final Object lock;
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;

    public HiltBaseFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper only once, so later attaches reuse the first context's wrapper.
     */
    private void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked locking on lock makes sure only one manager is created even under concurrent
     * first calls.
     */
    public final FragmentComponentManager getComponentManager() {
        if(this.componentManager == null) {
            synchronized(this.lock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Before the first wrapper exists the flag is still false, so a null base context always
        // gives null here.
        if(super.getContext() == null && !this.componentInjected) {
            return null;
        }

        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * The injected flag makes repeated attaches inject only once; the generated component has to
     * implement MaxDebitCardsExceededFragmentInjector for the cast to succeed.
     */
    protected void inject() {
        if(!this.injected) {
            this.injected = true;
            ((MaxDebitCardsExceededFragmentInjector) this.generatedComponent()).injectMaxDebitCardsExceededFragment((MaxDebitCardsExceededFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A re-attach to a different activity than the one behind the existing wrapper fails the
        // state check, because the wrapper and injected fields still belong to the first activity.
        if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        }

        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    /**
     * Wraps the inflater's context on each call, so inflated views resolve dependencies through
     * this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
