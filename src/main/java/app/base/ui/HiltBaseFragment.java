/*
 * Wraps this fragment's context and layout inflater in Hilt's fragment context wrappers and runs
 * member injection once when the fragment is attached. getComponentManager builds a
 * FragmentComponentManager lazily with double-checked locking, and generatedComponent reads the
 * component from it. injectOnce casts that component to HomeFragmentCallback and passes it this
 * fragment. Both onAttach overloads build the context wrapper before injecting, so getContext
 * returns the wrapper from then on.
 */
package app.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.serialized.InvestmentDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base fragment that injects {@link InvestmentsNativeHomeFragment} on its first attach.
 */
public abstract class HiltBaseFragment extends InvestmentDetailsFragment implements GeneratedComponentManager {
    /**
     * Built once from the host context and reused afterwards, so later attaches keep the first
     * wrapper.
     */
    private ContextWrapper contextWrapper;
    /**
     * Taken from the FragmentGetContextFix flag when the wrapper is built; when true, getContext
     * keeps returning the wrapper even after super.getContext() becomes null.
     */
    private boolean contextReady;
    /**
     * volatile so the unlocked read in getComponentManager sees a fully built manager created on
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Creates the Hilt context wrapper once, on first use.
     */
    private void attachContextIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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

    @Override
    public Context getContext() {
        // Before the first attach super.getContext() is null and contextReady is false, so null is
        // returned rather than a wrapper built around a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        attachContextIfNeeded();
        return contextWrapper;
    }

    /**
     * Injects the fragment only on the first attach.
     */
    protected void injectOnce() {
        // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when hosted by an activity,
        // so both overloads can run in one attach; setting the flag first keeps injection to a
        // single call.
        if (!injected) {
            injected = true;
            ((HomeFragmentCallback) generatedComponent()).onHomeFragmentReady((InvestmentsNativeHomeFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextIfNeeded();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper around the inflater on every call, so views inflated through it see
        // a context tied to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes; a later attach to a
        // different activity than the one behind the existing wrapper throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextIfNeeded();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * getComponentManager calls this at most once per instance, under componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
