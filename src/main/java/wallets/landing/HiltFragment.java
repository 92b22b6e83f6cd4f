/*
 * Hilt base for the wallets landing screen: it wraps the fragment's context in a Hilt context
 * wrapper, owns the fragment component manager and injects the fragment when it is attached. Both
 * onAttach overloads run initContext before inject, so the wrapper exists before injection, and
 * the injected flag limits injection to one pass. getContext, onGetLayoutInflater and the default
 * view model factory all go through Hilt, so views and view models can reach the fragment
 * component. The component manager is created lazily under a lock and shared by every
 * generatedComponent call.
 */
package wallets.landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import enteramount.BaseWalletsFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment extends BaseWalletsFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private boolean hasGeneratedContext;

    // 1. Initialize contextWrapper once
    private void initContext() {
        // hasGeneratedContext is set only here, so it stays false until the wrapper is first
        // built, and both values then remain fixed for the fragment's life.
        if (this.componentContext == null) {
            // 2. Replace the default context with a Hilt-managed context
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasGeneratedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // 2. Internal Component Manager (Singleton)
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) { // synchronized w/ access to componentManager
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Before the first attach, the base context is null and the flag is still false, so this
        // returns null rather than building a wrapper over a null base context.
        if (super.getContext() == null && !this.hasGeneratedContext) {
            return null; // Avoid returning null context unless it's truly missing
        }

        this.initContext(); // Ensure contextWrapper is ready
        return this.componentContext; // Return the Hilt-wrapped context
    }

    /**
     * The casts require this instance to be a WalletsLandingFragment and the generated component
     * to implement WalletsLandingInjector, or a ClassCastException is thrown.
     */
    protected void inject() {
        if (this.injected) return; // Prevent multiple injections

        this.injected = true; // Set flag first to prevent re-entry during injection

        // Hilt injection
        ((WalletsLandingInjector) this.generatedComponent()).injectFragment(
                ((WalletsLandingFragment) UnsafeCasts.unsafeCast(this))
        );
    }

    // Initial context and injection
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext(); // <-- Runs first
        this.inject();  // <-- Runs after initContext
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Rebuilds the inflater from a Hilt wrapper around it, so views inflated for this fragment
        // get a context that can reach the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment reattached to a different activity would still hold a wrapper for the old
        // one, and in that case checkState throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }

    // 3. Expose the Component Instance
    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent(); // Returns the Fragment Component
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the standard factory to Hilt's fragment factory, so view models created for this
        // fragment, including the landing view model, can receive Hilt injection.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
