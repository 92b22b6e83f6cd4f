/*
 * Adds Hilt injection to the bottom sheet by wrapping its context and injecting fields once on
 * attach. Both onAttach overloads create the context wrapper through ensureComponentManager and
 * then call inject. inject casts the lazily built generated component to
 * ActiveLoanBottomSheetInjector and fills the ActiveLoanBottomSheetView subclass, for example its
 * gson field. getContext and onGetLayoutInflater hand out component-aware wrappers, so inflated
 * views reach the same component.
 */
package activeloan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.dialog2.BaseBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltActiveLoanBottomSheet extends BaseBottomSheet implements GeneratedComponentManagerHolder {
    /**
     * Created on the first ensureComponentManager call and reused afterwards.
     */
    private ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    private boolean disableGetContext;
    /**
     * Volatile so that the unlocked first read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guards inject, since both onAttach overloads can run during one attach.
     */
    private boolean injected;

    public HiltActiveLoanBottomSheet() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void ensureComponentManager() {
        if(this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager is set, and the
     * recheck inside the lock stops two racing threads from building two managers.
     */
    public final FragmentComponentManager componentManager() {
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override  // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-provided view models can be created for this
        // sheet.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // androidx.fragment.app.Fragment
    public Context getContext() {
        // When detached with the fix enabled, returns null as the base Fragment does; otherwise
        // returns the wrapper.
        if(super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.contextWrapper;
    }

    protected void inject() {
        if(!this.injected) {
            this.injected = true;
            ((ActiveLoanBottomSheetInjector)this.generatedComponent()).inject(((ActiveLoanBottomSheetView)UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper current = this.contextWrapper;
        // A second attach to a different activity fails the state check with
        // IllegalStateException.
        if(current != null && FragmentComponentManager.findActivity(current) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }

    @Override  // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater's context is wrapped so that views inflated from it can find this sheet's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
