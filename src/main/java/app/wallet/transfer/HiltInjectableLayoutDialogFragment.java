/*
 * Layout-based fragment that attaches a Hilt component on attach and passes its content layout id
 * to the tracked base class. Both onAttach overloads wrap the host context, then inject this
 * instance once through the component cast to AccountFragmentInjector. One component manager is
 * built lazily under a lock and reused by generatedComponent. getContext, the layout inflater and
 * the default view model factory hand out Hilt-aware versions, so later lookups see the injected
 * graph.
 */
package app.wallet.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.BaseTrackedFragment;

public abstract class HiltInjectableLayoutDialogFragment extends BaseTrackedFragment implements dagger.hilt.internal.GeneratedComponentManager{

    private ContextWrapper contextWrapper;
    private boolean hasBaseContext;
    /**
     * Volatile, paired with componentLock, so the double-checked creation builds at most one
     * manager and publishes it whole.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can pick the content layout resource handed
     * to the base class.
     */
    HiltInjectableLayoutDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context as the wrapper and is kept for
            // getContext.
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    protected FragmentComponentManager createComponentManager() { return new FragmentComponentManager(this); }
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

    // Injects the fragment's dependencies only on the first attach.
    protected void injectOnce() {
        if (!injected) {
            // Set before injecting, so a repeated attach never calls injectAccountFragment twice.
            injected = true;
            ((AccountFragmentInjector) generatedComponent())
                    .injectAccountFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When the base context is gone and the flag is not set, null is returned and no wrapper
        // is built.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Guards against the fragment being reattached to another activity while it still holds
        // the first wrapper.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
