/*
 * Sets up Hilt injection for RewardsFragment. On either onAttach it wraps the host context in a
 * component-aware wrapper. It then injects the fragment once through the RewardsFragmentInjector
 * taken from a lazily built FragmentComponentManager. getContext, the layout inflater and the
 * default ViewModel factory all route through this component, so dependencies come from the
 * fragment's scope. inject casts this to RewardsFragment unconditionally, so only that class can
 * extend this.
 */
package app.rewards2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import co.dorrevia.core.ui.serialized_view.AlbeVelFragment2;

public abstract class BaseInjectFragment extends AlbeVelFragment2 implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean contextInjected;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    /**
     * The wrapper is built once. contextInjected records whether the getContext fix is disabled,
     * and getContext checks it to decide whether to return the cached wrapper.
     */
    private void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context, null is returned unless the fix is disabled. In that case the
        // cached wrapper is returned even after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field makes only one manager even if several
        // threads race here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // Both onAttach overloads call this, and the flag keeps the fragment from being injected
        // twice.
        if (!injected) {
            injected = true;
            ((RewardsFragmentInjector) generatedComponent()).inject((RewardsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated by this fragment also see the component context, so they can get
        // dependencies too.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach is allowed only to the same activity, because the wrapper and component
        // stay tied to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
