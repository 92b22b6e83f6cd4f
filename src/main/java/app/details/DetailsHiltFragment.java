/*
 * Hilt base for the fixed investment details fragment, and itself the source of its generated
 * component through a lazily created FragmentComponentManager. On attach it builds a context
 * wrapper tied to that component, then injects the fragment once. getContext and the layout
 * inflater return wrapped contexts, and ViewModels come from Hilt's fragment factory layered over
 * the default one. The component manager is created under a lock, while the wrapper and the
 * injected flag are plain fields set from the attach and getContext calls.
 */
package app.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseTrackedFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class DetailsHiltFragment extends BaseTrackedFragment implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper componentContextWrapper;
    private boolean hasHostContext;
    /**
     * Volatile so that the unlocked first read in getComponentManager sees a fully published
     * manager.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentLock = new Object();
    private boolean injected = false;

    DetailsHiltFragment(int layoutRes) {
        super(layoutRes);
    }

    private void injectIfNeeded() {
        // Builds the wrapper only once; hasHostContext is fixed at that same moment from the Hilt
        // flag.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHostContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked: the lock is taken only while no manager exists, and the second test
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((DetailsInjector) generatedComponent()).inject((FixedInvestmentDetailsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentContextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // super.onAttach(context) already runs onAttach(Activity) when a host activity exists, so
        // this second inject is skipped by the injected flag.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
