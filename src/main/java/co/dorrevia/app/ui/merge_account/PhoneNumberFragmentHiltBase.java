/*
 * Sets up Hilt dependency injection for a fragment that inflates a fixed layout. When the fragment
 * attaches, it wraps the host context in a component-aware wrapper and then injects itself once
 * through the generated fragment component. Both getContext and the layout inflater hand out
 * wrapped contexts, so lookups made through them reach the component. View models come from Hilt's
 * factory. The component manager is created lazily under a lock and is shared by
 * generatedComponent and inject. inject is only called from the attach callbacks, after the
 * wrapper exists.
 */
package co.dorrevia.app.ui.merge_account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseTrackedFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class PhoneNumberFragmentHiltBase extends BaseTrackedFragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach and reused afterwards; once set it stays non-null, which the
     * activity check in onAttach(Activity) relies on.
     */
    private ContextWrapper contextWrapper;

    /**
     * Holds the FragmentGetContextFix flag read from the host context; when true, getContext keeps
     * returning the wrapper even after the superclass context turns null.
     */
    private boolean hasAttachedContext;

    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject so that both onAttach overloads, or repeated attaches, inject only once.
     */
    private boolean injected = false;

    PhoneNumberFragmentHiltBase(int layoutResId) {
        super(layoutResId);
    }

    private void initializeContextWrapper() {
        // Only the first call builds the wrapper; later calls keep the original, so the context
        // handed out stays the same object.
        if (this.contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Get the ComponentManager for this fragment
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The runtime object must be a ValidatePhoneNumberFragment for the injector call to accept it.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a re-entrant or throwing injection is
            // not attempted again.
            injected = true;
            ((ValidatePhoneNumberInjector) generatedComponent()).inject(
                    UnsafeCasts.<ValidatePhoneNumberFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while the superclass has no context and the flag is false; otherwise
        // the wrapper created at attach is returned.
        if (super.getContext() == null && !hasAttachedContext) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Order matters: super.onAttach makes super.getContext non-null, initializeContextWrapper
        // wraps it, and only then is the fragment injected.
        initializeContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context as well, so views inflated by this fragment see a
        // component-aware context like the one from getContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // FragmentComponentManager.findActivity(contextWrapper) == activity assumes that the
        // Fragment will not be moved between Activities
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // On the first attach contextWrapper is still null and the check passes; on a later attach
        // the wrapper must resolve to the same activity.
        initializeContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Overridable hook; getComponentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this fragment are built by
        // Hilt, with the superclass factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
