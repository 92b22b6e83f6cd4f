/*
 * Base Hilt fragment that lazily builds one FragmentComponentManager, wraps the base context once
 * and injects members once through FragmentInjector. Both onAttach overloads build the wrapper
 * before injecting, and getContext and layout inflation go through it. The superclass view-model
 * factory is wrapped with Hilt's fragment factory.
 */
package branodor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseTrackedFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends BaseTrackedFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager component;
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    private boolean hasHiltContext;
    private boolean injected = false;

    /**
     * The layout resource id goes straight to BaseTrackedFragment.
     */
    HiltBaseFragment(int contentResId) {
        super(contentResId);
    }

    /**
     * Initialization of the ContextWrapper.hilt.
     */
    private void ensureComponentManager() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The unlocked check keeps later calls lock-free; the second check under the lock stops
        // two threads from both creating a manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    /**
     * Creates the component manager. This method can be overridden to return a different component
     * manager if necessary.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Inject the Fragment when the Fragment is attached to a Context.
     * Must be idempotent.
     */
    protected void inject() {
        // The flag is set before injecting, so a second attach skips injection.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject(
                    ((BaseBranoDorFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Null while the base context is null, unless ensureComponentManager recorded the
        // fix-disabled flag as true; then the cached wrapper is returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), /* fragment */ this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper v = componentContext;
        // Throws when reattached to a different activity than the one the existing wrapper
        // resolves to.
        dagger.hilt.internal.Preconditions.checkState(v == null
                        || FragmentComponentManager.findActivity(v) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The first call here creates the manager through componentManager.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
