/*
 * Supplies LoanHistoryFragment with Hilt injection. On attach it wraps the host context in a Hilt
 * context wrapper, then gets the Hilt component from the lazily built fragment component manager
 * and fills the fragment's members once through LoanHistoryFragmentInjector. getContext and the
 * layout inflater hand out the wrapped context, and the default view-model factory is wrapped so
 * Hilt can supply view models. The check in onAttach(Activity) stops one instance from being
 * attached to a second activity.
 */
package co.dorrevia.lending.ui.loan_history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.rewards.RewardsRepaymentFragment;

/**
 * Base class which holds the Hilt internal state for {@link LoanHistoryFragment}.
 */
abstract class LoanHistoryFragmentBase extends RewardsRepaymentFragment implements GeneratedComponentManager<Object> {
    /**
     * Created from super.getContext() on first attach and never replaced, which is why
     * onAttach(Activity) rejects a different activity.
     */
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    /**
     * Builds the wrapper and reads the context-fix flag only on the first call after attach; later
     * calls keep both.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily initialized by the first call to getComponentManager().
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * This caches the {@link FragmentComponentManager} instance created by
     * {@link #createComponentManager()}.
     */
    public final FragmentComponentManager getComponentManager() {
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

    /**
     * Dagger injection for this Fragment happens in onAttach.
     */

    protected void inject() {
        if (!injected) {
            injected = true;
            ((LoanHistoryFragmentInjector) generatedComponent()).inject(UnsafeCasts.<LoanHistoryFragment>unsafeCast(this));
        }
    }

    @Override
    @Nullable
    public Context getContext() {
        // A detached fragment reports null unless the context fix is disabled, in which case a
        // wrapper made earlier keeps being returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // Both onAttach overloads run on attach, so the injected flag keeps injection to a single
        // pass.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Views inflated by this fragment get a context that can reach the fragment's Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A wrapper created for another activity means this fragment was retained across activities.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
