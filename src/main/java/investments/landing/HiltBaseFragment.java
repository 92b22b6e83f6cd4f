/*
 * Connects the investment details fragment base to Hilt injection. The first attach wraps the host
 * context once and injects the fragment through the generated component, which is itself created
 * lazily under a lock. getContext and the layout inflater hand out the wrapped context so lookups
 * reach this fragment's component. View models get Hilt's factory layered over the default one.
 */
package investments.landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.serialized.InvestmentDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends InvestmentDetailsFragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach or context request and reused afterwards, even across a later
     * re-attach.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context together with the wrapper; while false, getContext returns null
     * whenever the fragment has no host context.
     */
    private boolean disableGetContextFix;

    private final Object componentLock = new Object();

    private volatile FragmentComponentManager componentManager;

    /**
     * Guards injection so onAttach(Context) and onAttach(Activity), which both run during one
     * AndroidX attach, inject only once.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the generated component manager.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside stops two threads from each creating one.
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
        // Return null if it is unnecessary to initialize the context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before inject runs so a repeated call cannot inject twice; the cast assumes the
            // concrete fragment is an InvestmentsLandingFragment.
            injected = true;
            ((LandingFragmentInjector) generatedComponent()).inject((InvestmentsLandingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context so views inflated by this fragment resolve against its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is never rebuilt, so a second attach to a different activity would keep
        // pointing at the old one; this check throws instead.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
