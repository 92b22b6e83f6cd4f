/*
 * Base for AirtimeDataFragment that adds Hilt wiring to BaseScreenFragment. It owns the
 * FragmentComponentManager and exposes its generated component. It routes view model creation
 * through Hilt's fragment factory and wraps both the context and layout inflaters with the
 * component manager. Injection happens on attach, once per instance, by casting the generated
 * component to HiltFragmentInjector. Because getContext returns the wrapper, code reading the
 * context after attach sees the Hilt-wrapped one.
 */
package app.airtime.picker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseScreenFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltGeneratedFragment extends BaseScreenFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    /**
     * The volatile modifier lets the unlocked null check in getComponentManager see a fully built
     * manager published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean hasHiltContext;
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * This is an overridable hook, and within this class getComponentManager calls it at most once
     * per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base class's default factory to Hilt's getFragmentFactory, and the result
        // serves this fragment's view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflaters get the same component-aware wrapper, so views inflated through this fragment
        // see it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the inject call, so any later onAttach skips injection.
            this.injected = true;
            ((HiltFragmentInjector) generatedComponent()).injectHiltFragment((AirtimeDataFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean z = false;
        // checkState throws when a prior attach produced a wrapper whose activity differs from the
        // one passed now.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
