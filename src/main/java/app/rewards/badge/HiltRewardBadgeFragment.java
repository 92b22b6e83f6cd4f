/*
 * Gives reward badge fragments a Hilt-wrapped context and layout inflater and runs member
 * injection once on attach. The component manager is built lazily under a lock, and
 * generatedComponent reads from it. injectOnce casts that component to FragmentInjector and hands
 * it this fragment cast to BasePayBillFragment. Each onAttach overload builds the context wrapper
 * first, so getContext returns it from then on, and the view-model factory is wrapped by Hilt's
 * fragment factory.
 */
package app.rewards.badge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base fragment that injects {@link BasePayBillFragment} on its first attach.
 */
public abstract class HiltRewardBadgeFragment extends BaseRewardBadgeFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    private boolean contextReady;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps injection to one call even though both onAttach overloads may run during a single
     * attach.
     */
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can call it; layoutId goes straight to
     * BaseRewardBadgeFragment.
     */
    HiltRewardBadgeFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Creates the Hilt context wrapper once, on first use.
     */
    private void attachContextIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first built and not refreshed on later attaches.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Injects the fragment only on the first attach.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectHost((BasePayBillFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach instead of wrapping a null context; after detach
        // the flag decides whether the old wrapper is still returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        attachContextIfNeeded();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextIfNeeded();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made on each call, so inflated views get a context tied to this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching;
        // attaching to another activity throws.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextIfNeeded();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Called at most once per instance, from getComponentManager while it holds componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
