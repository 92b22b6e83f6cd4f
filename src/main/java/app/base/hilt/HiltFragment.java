/*
 * Base for fragments that need Hilt injection. On attach it wraps the host context, lazily builds
 * the fragment component manager, and injects the fragment through the generated component.
 * Wrapped contexts are handed out through getContext and the layout inflater. ViewModel lookups go
 * through Hilt's fragment factory. Both onAttach paths call ensureContext and then inject, which
 * injects only on its first call.
 */
package app.base.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseTrackedFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt-aware base fragment that injects {@link PinEntryFragment} once attached.
 */
public abstract class HiltFragment extends BaseTrackedFragment implements GeneratedComponentManager<Object> {

    private ContextWrapper contextWrapper;
    private boolean contextInitialized;
    /**
     * Volatile so that the unlocked read in componentManager() sees a fully constructed manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * The layout id is passed straight to BaseTrackedFragment.
     */
    HiltFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * The wrapper is created once and kept for the fragment's life. contextInitialized records
     * whether the get-context fix is disabled for this context.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The outer null check skips locking after creation, and the inner check inside the lock keeps
     * two racing threads from creating two managers.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
        // The flag flips before the injection call, so a second onAttach never injects again. The
        // cast assumes this instance is a PinEntryFragment.
        if (!injected) {
            injected = true;
            ((HiltInjectable) generatedComponent()).onInject((PinEntryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns the Hilt context wrapper, or null while the fragment is not attached.
     */
    @Override
    public Context getContext() {
        // Null comes back only when the base context is absent and contextInitialized is false.
        // Otherwise the cached wrapper is returned, even after detach.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    /**
     * Attach helper ensuring injection runs once lifecycle host is available.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    /**
     * Provide LayoutInflater with Hilt-aware context wrapper.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    /**
     * Activity attachment hook ensuring injection for classic lifecycle path.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes because no wrapper exists yet. Re-attaching to a different
        // activity than the one the wrapper resolves to fails this state check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureContext();
        inject();
    }

    /**
     * Returns the generated Hilt component.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Bridge Fragment ViewModel requests through Hilt/AndroidX integration.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
