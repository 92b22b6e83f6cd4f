/*
 * Layout-based fragment that binds a Hilt component to attach time and passes its content layout
 * id to the tracked base class. Each attach wraps the host context and injects this instance once,
 * through the component cast to LayoutFragmentInjector with a WithdrawalNativeConfirmFragment
 * argument. The component manager is created on first use and shared afterwards. The context, the
 * layout inflater and the view model factory all go through Hilt.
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

public abstract class HiltInjectableLayoutFragment extends BaseTrackedFragment implements dagger.hilt.internal.GeneratedComponentManager{

    private ContextWrapper contextWrapper;
    private boolean hasBaseContext;
    /**
     * Volatile so the unlocked first check in componentManager sees either null or a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private constructor; subclasses in this package choose the content layout resource.
     */
    HiltInjectableLayoutFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Only the first call creates the wrapper and records the flag, so later calls keep
            // both unchanged.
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
        // The injected flag makes this a no-op after the first attach, even when both onAttach
        // overloads run.
        if (!injected) {
            injected = true;
            ((LayoutFragmentInjector) generatedComponent())
                    .injectFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the recorded flag is false;
        // otherwise it returns the wrapper.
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
        // Passes on the first attach, when the wrapper is null, or when the stored wrapper's
        // activity is the one now attaching.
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
