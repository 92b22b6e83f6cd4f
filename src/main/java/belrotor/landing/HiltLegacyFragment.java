/*
 * Gives BelroTorLandingFragment the same lazily built component manager, the same
 * component-wrapped context and inflater, and Hilt's view model factory. The landing fragment's
 * view model lazy relies on that factory because it passes no factory of its own. Injection goes
 * through LandingFragmentInjector and casts this to BelroTorLandingFragment, so any other subclass
 * would fail at its first attach.
 */
package belrotor.landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Gives access to this fragment's dependency component and injects
 * BelroTorLandingFragment members once, on the first onAttach.
 */
public abstract class HiltLegacyFragment extends BaseViewFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private boolean contextInjected;
    /**
     * Volatile for the double-checked locking in getComponentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    // Ensures the ContextWrapper provided by Hilt is created once and reused.
    private void injectContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is taken from the base context present on the first wrap and is never
            // recomputed.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    // Checked again under the lock, so two racing callers create only one manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Marked before the call, so the second onAttach overload does not inject again.
            injected = true;
            ((LandingFragmentInjector) generatedComponent())
                    .injectLandingFragment(
                            (BelroTorLandingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // This returns null before attach, and also after detach unless FragmentGetContextFix reported
        // disabled.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectContext();
        return componentContext;
    }

    @Override 
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewrapping the inflater makes views inflated for this fragment resolve dependencies from
        // its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Verifies that the fragment is not attached again to a different activity.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, reattaching to a different activity is rejected, because the
        // wrapper is bound to the first activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectContext();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager on first use, which happens at the latest during the first
        // onAttach.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed to Hilt's fragment factory, which is then returned as
        // the default used by view model lookups.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
