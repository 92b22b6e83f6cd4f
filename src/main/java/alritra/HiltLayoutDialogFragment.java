/*
 * Abstract fragment base, built on BaseTrackedFragment with a layout id, that attaches the
 * fragment to Hilt and injects it as a VerificationTypeFragment. A FragmentComponentManager is
 * created lazily under double-checked locking. The fragment's context is wrapped by that manager
 * on first use, and both onAttach overloads wrap first and then inject, once per instance.
 * getContext, onGetLayoutInflater and the default ViewModel factory all hand out Hilt-aware
 * versions of the superclass results.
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

public abstract class HiltLayoutDialogFragment extends BaseTrackedFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled, and used only by getContext
     * to decide whether a missing base context yields null.
     */
    private boolean injected;

    /**
     * volatile publishes the manager so the lock-free first check in componentManager never sees a
     * partly constructed object.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Package-private, so only classes in this package can subclass it; the layout id goes
     * straight to BaseTrackedFragment.
     */
    HiltLayoutDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private boolean injectedFlag = false;

    private void initializeComponentContext() {
        // Runs its body only while no wrapper exists, so repeated attaches and getContext calls
        // reuse the first wrapper.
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
        // The flag makes the first attach perform the injection, and any later onAttach call skips
        // it.
        if (!injectedFlag) {
            injectedFlag = true;
            ((VerificationTypeInjector) generatedComponent()).inject((VerificationTypeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the fix flag is false; in every
        // other case the cached wrapper is returned, created first if needed.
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
        // Builds a new wrapper around the superclass inflater's context on every call, so views
        // inflated from it resolve through the Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException if an earlier attach already created a wrapper whose
        // Activity differs from this one.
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
        // Hilt's fragment factory receives the superclass factory as its fallback for ViewModels
        // it does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
