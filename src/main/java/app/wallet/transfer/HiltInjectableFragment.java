/*
 * Base fragment that binds a Hilt fragment component to attach time. Either onAttach overload
 * wraps the host context and injects this instance once, through the component cast to
 * WithdrawalFragmentInjector. The instance is cast to WalletWithdrawalFragment, the type that
 * injector takes. The component manager is created lazily and shared by every later call.
 * getContext, the layout inflater and the view model factory all route through Hilt.
 */
package app.wallet.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.BaseScreenFragment;

public abstract class HiltInjectableFragment extends BaseScreenFragment implements dagger.hilt.internal.GeneratedComponentManager{

    private ContextWrapper contextWrapper;
    private boolean hasBaseContext;
    /**
     * Read outside the lock in componentManager; volatile keeps that unlocked read from seeing a
     * half-built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;
    private void initComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs only on the first wrapper creation, so the flag reflects the context that was
            // present then.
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
            // Marked first, so any later attach skips the component call even if this injection
            // throws.
            injected = true;
            ((WithdrawalFragmentInjector) generatedComponent())
                    .injectFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach without the flag, this reports null rather than wrapping
        // a missing context.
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
        // The inflater's context is wrapped as well, so views inflated here can reach this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A null wrapper means this is the first attach; otherwise the stored wrapper must resolve
        // to this same activity or the check fails.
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
