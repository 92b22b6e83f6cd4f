/*
 * Base fragment that ties itself to a Hilt fragment component. On attach it wraps the context,
 * creates the component manager lazily, and injects through the generated component guarded by a
 * flag. getContext and the layout inflater return wrappers bound to this fragment, so lookups and
 * inflated views reach the component. The default ViewModel factory is replaced by Hilt's fragment
 * factory, which wraps the inherited one.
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

public abstract class HiltFragment2 extends BaseTrackedFragment implements GeneratedComponentManagerHolder {
    /**
     * Created lazily with double-checked locking. It is volatile so that a manager published under
     * componentLock is fully visible to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so a second onAttach call does not inject again.
     */
    private boolean injected = false;
    /**
     * Wrapped context, made by the first initContext call and kept from then on.
     */
    private ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix. When it is true, getContext returns the wrapper even while
     * the base context is null.
     */
    private boolean hasHiltContext;

    HiltFragment2(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Does work only while contextWrapper is null. Both fields are derived from the base context
     * at that moment.
     */
    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((CaptchaFragmentCallback) generatedComponent()).onCaptchaFragmentReady((AadhaarCaptchaFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // When attached, this returns the wrapper. When detached, it returns null unless
        // hasHiltContext was set.
        if (super.getContext() != null || this.hasHiltContext) {
            this.initContext();
            return this.contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped so that views it inflates get a context tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach, the activity behind the existing wrapper must be the one now passed
        // in; a different activity fails checkState.
        boolean condition = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models are created by Hilt's factory, which falls back to the inherited factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
