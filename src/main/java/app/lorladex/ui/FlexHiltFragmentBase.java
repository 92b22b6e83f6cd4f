/*
 * Adds Hilt injection to FlexInvestmentFragment on top of AlbeVelFragment. A
 * FragmentComponentManager, created lazily and only once, supplies the generated component. The
 * first attach wraps the host context through that manager and injects the fragment by casting the
 * component to FlexInvestmentInjector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all route through Hilt, so later views and ViewModels see the
 * wrapped context and Hilt's factory.
 */
package app.lorladex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.serialized.AlbeVelFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FlexHiltFragmentBase extends AlbeVelFragment implements GeneratedComponentManagerHolder {

    /**
     * Hilt's wrapper around the host context, built on the first attach and returned by getContext
     * from then on.
     */
    private ContextWrapper contextWrapper;
    /**
     * True when Hilt's getContext fix flag is disabled for the host; getContext then keeps
     * returning the wrapper after the fragment's own context is gone.
     */
    private boolean hasInjectedContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    FlexHiltFragmentBase(int i) {
        super(i);
    }

    /**
     * Builds the wrapper only while it is null, so a repeat attach reuses the first one.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile read lets later calls skip the lock, and the second
     * null check inside it stops two threads from each creating a manager.
     */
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

    /**
     * The injected flag limits this to one run per instance, even though both onAttach overloads
     * call it. The cast throws ClassCastException if this instance is not a
     * FlexInvestmentFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((FlexInvestmentInjector) generatedComponent()).inject((FlexInvestmentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment reports null unless the fix flag is disabled, in which case the
        // earlier wrapper is returned.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context so that layouts inflated for this fragment resolve against
        // Hilt's fragment context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException if an earlier attach wrapped a different activity,
        // which is what happens when a retained fragment is attached again.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable hook; componentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves injected ViewModels and falls back to the factory from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
