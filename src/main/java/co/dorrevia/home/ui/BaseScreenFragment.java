/*
 * Base fragment that connects a screen to Hilt. It lazily builds one FragmentComponentManager per
 * instance and, on attach, injects itself through HomeFragmentInjector. Either onAttach overload
 * runs the same steps in order: the superclass attach, then initContext to build the wrapped
 * context, then inject. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups
 * from the fragment and its inflated views reach its component.
 */
package co.dorrevia.home.ui;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import home2.HomeFragmentInjector;

public abstract class BaseScreenFragment extends BaseTrackedFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager created on
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean disableGetContextFix;
    /**
     * Guards inject so members are injected once, even when both onAttach overloads run.
     */
    private boolean injected;

    BaseScreenFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initContext() {
        // Built only on the first call, so the wrapper and the fix flag both come from the context
        // seen at that first attach.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // While detached the superclass context is null, and null is returned unless the fix is
        // disabled; in that case the wrapper kept from an earlier attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so any later onAttach skips injection.
            this.injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attach must run first so super.getContext is available to initContext,
        // and the wrapper must exist before inject runs.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so views inflated for this fragment can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the existing one belongs to this activity; a
        // re-attach to a different activity fails the state check.
        ContextWrapper currentContextWrapper = this.contextWrapper;
        Preconditions.checkState(currentContextWrapper == null || FragmentComponentManager.findActivity(currentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
