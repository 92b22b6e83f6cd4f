/*
 * Abstract fragment base with a layout id, extending BaseTrackedFragment, that links the fragment
 * to Hilt and injects it as an AadhaarOtpFragment. The FragmentComponentManager is created lazily
 * and once, guarded by a volatile field and a lock. On attach, the context wrapper is created
 * first and injection runs second, and only the first attach injects. getContext, the layout
 * inflater and the default ViewModel factory are all replaced by Hilt-aware versions built from
 * the superclass results.
 */
package alritra;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseTrackedFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltLayoutFragment extends BaseTrackedFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Stores whether FragmentGetContextFix reports the fix as disabled. Only getContext reads it.
     */
    private boolean injected;

    /**
     * The volatile field together with componentLock gives double-checked locking, so concurrent
     * first calls to componentManager create a single manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * The layout id is handed to BaseTrackedFragment unchanged; package-private access limits
     * subclasses to this package.
     */
    HiltLayoutFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private boolean injectedFlag = false;

    private void initializeComponentContext() {
        // Once set, the wrapper is never replaced, so a later attach to a different Activity is
        // caught in onAttach(Activity) rather than silently rewrapped.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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

    protected void inject() {
        // Guards against double injection, since both onAttach overloads call inject on the same
        // attach.
        if (!injectedFlag) {
            injectedFlag = true;
            ((AadhaarOtpFragmentInjector) generatedComponent()).inject((AadhaarOtpFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A missing base context gives null unless the fix flag is set; otherwise the cached
        // wrapper is returned, created first if needed.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A fresh wrapper is built around the superclass inflater's context on each call, so
        // inflated views see the Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when the existing wrapper belongs to a different Activity,
        // i.e. when the same instance is attached to a second host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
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
        // Hilt's fragment factory falls back to the superclass factory for ViewModels it does not
        // supply.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
