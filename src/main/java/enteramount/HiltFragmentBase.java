/*
 * Hilt-style fragment base that builds its dependency component on demand and injects the concrete
 * fragment once, on first attach. Both onAttach overloads create a context wrapper bound to this
 * fragment and then call inject. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * views and lookups see the fragment's component. The component manager is created lazily under a
 * lock, and view models come from a Hilt factory layered over the default one.
 */
package enteramount;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.rewards.badge.BaseRewardBadgeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase extends BaseRewardBadgeFragment implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject so that a second attach does not inject again.
     */
    private boolean injected = false;
    /**
     * Holds the get-context-fix flag read at first initialization; when it is true, getContext
     * keeps returning the wrapper even after the base context is gone.
     */
    private boolean hasInjectedContext;

    HiltFragmentBase(int i) {
        super(i);
    }

    private void initializeContext() {
        // The wrapper is built once and later attaches reuse it, which the Activity overload of
        // onAttach checks.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInjectedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, or after detach when the flag is false, there is no base context, so null
        // is returned instead of building a wrapper around null.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so re-entrant or later calls skip injection. The
            // cast means the instance must be an EnterAmountFragment.
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((EnterAmountFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
