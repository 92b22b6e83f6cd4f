/*
 * Adds Hilt injection to the lending landing fragment on top of RewardsRepaymentFragment. On
 * attach it wraps the host context in a component-aware ContextWrapper and injects the fragment
 * once through the generated LendingLandingHost component. getContext returns the same wrapper,
 * layout inflation also uses a wrapped context, and Hilt's factory replaces the default ViewModel
 * factory. The component manager is created lazily and shared across threads by double-checked
 * locking.
 */
package app.lending.landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.rewards.RewardsRepaymentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends RewardsRepaymentFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Lazily created wrapper around the base context; nothing resets it, so after detach
     * getContext can still return it.
     */
    private ContextWrapper contextWrapper;

    /**
     * Copy of Hilt's get-context-fix flag; when true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    private boolean contextReady;

    /**
     * Volatile so that the unlocked first check in componentManager sees a fully published
     * instance.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Guards injectIfNeeded so that members are injected once, even though both onAttach overloads
     * call it.
     */
    private boolean injected = false;

    /**
     * Creating the wrapper only when it is null keeps the first context; onAttach(Activity)
     * catches a later attach to a different activity.
     */
    private void attachContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
     * second check under the lock stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting so that a re-entrant call does not inject again. The casts only
            // succeed when this instance is a LendingLandingFragment and the component implements
            // LendingLandingHost.
            this.injected = true;
            ((LendingLandingHost) generatedComponent()).inject((LendingLandingFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null when detached, unless the flag captured in contextReady says to keep
        // serving the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        attachContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the inflater's context as well, so views inflated for this fragment can reach the
        // Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment was attached earlier to another activity, because the cached
        // wrapper would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited one so that injected ViewModels can be created here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
