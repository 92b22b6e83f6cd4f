/*
 * Hilt base class between RewardsRepaymentFragment and PendingTelnoNixFragment, following the same
 * attach-time scheme as HiltBaseFragment. The component manager is created lazily under a lock,
 * and the context wrapper is built on the first attach or getContext call. inject casts the
 * generated component to PendingTelnoNixComponent and this instance to PendingTelnoNixFragment, so
 * it assumes the fragment is one.
 */
package app.lending.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.rewards.RewardsRepaymentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for PendingTelnoNixFragment. It builds the fragment's component, wraps its context and
 * injects members once it is attached.
 */
public abstract class HiltBaseScreenFragment extends RewardsRepaymentFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;
    /**
     * True only when the Hilt flag check says the context fix is disabled; then getContext keeps
     * handing out the wrapper after the host context is gone.
     */
    private boolean hasInjectedContext;

    private final Object componentLock = new Object();

    /**
     * Volatile so the double-checked locking in componentManager() never hands out a partly built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Flipped before the component call; both onAttach overloads call inject, and this flag makes
     * the second call a no-op.
     */
    private boolean injected = false;

    @Override
    @CallSuper
    public Context getContext() {
        // Returns null only while the host context is null and hasInjectedContext is false, for
        // example before attach, or after detach when the flag check returned false.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    public HiltBaseScreenFragment() {
        super();
    }

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the component manager for this. */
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

    /** Creates a new component manager {@link FragmentComponentManager}. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((PendingTelnoNixComponent) generatedComponent())
                    .inject((PendingTelnoNixFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that can reach this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Deprecated
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an already wrapped fragment is attached to a different
        // activity, so a retained instance cannot carry a stale component.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
