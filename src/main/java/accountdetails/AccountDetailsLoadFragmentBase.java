/*
 * Wraps the host context in a component context that is built on first attach, returned from
 * getContext and used for the layout inflater, so the fragment and the views it inflates resolve
 * bindings through the fragment's component. Each onAttach override builds that context and then
 * injects the fragment through AccountDetailsLoadFragmentInjector. The injected flag keeps
 * injection to one run. The component manager is created lazily, and the default view-model
 * factory is routed through Hilt's fragment factory.
 */
package accountdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseTrackedFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AccountDetailsLoadFragment: injects it when it is attached and builds its view
 * models through the Hilt factory.
 */
public abstract class AccountDetailsLoadFragmentBase extends BaseTrackedFragment implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach; after that it stays set, even once the fragment detaches.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, together with the wrapper, from the same base context.
     */
    private boolean disableGetContextFix;
    private final Object componentLock = new Object();
    /**
     * volatile plus the double-checked lock in getComponentManager makes concurrent first callers
     * share one manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * AndroidX's onAttach(Context) also calls onAttach(Activity), so both overrides run on one
     * attach; this flag lets only the first one inject.
     */
    private boolean injected = false;

    AccountDetailsLoadFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Before the first attach, disableGetContextFix is still false, so this returns null.
        // After a detach, it returns the stale wrapper only when the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the inject call, so a nested onAttach during injection does
            // not inject a second time.
            injected = true;
            ((AccountDetailsLoadFragmentInjector) generatedComponent()).inject((AccountDetailsLoadFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated through this inflater get the fragment's component context, not the plain
        // host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This lets `by viewModels()` in the subclass build Hilt view models, with the superclass
        // factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
