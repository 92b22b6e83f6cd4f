/*
 * Adds Hilt injection to the auto-investments landing fragment on top of AlbeVelFragment. One
 * FragmentComponentManager, built lazily, provides the generated component. The first attach wraps
 * the host context and passes the fragment to the component through
 * LandingListener.onLandingReady. getContext, layout inflation and the ViewModel factory all go
 * through Hilt afterwards.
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

public abstract class LandingHiltFragmentBase extends AlbeVelFragment implements GeneratedComponentManagerHolder {

    /**
     * Hilt's wrapped context, built on the first attach and then reused.
     */
    private ContextWrapper contextWrapper;
    /**
     * Records whether Hilt's getContext fix is disabled for the host; when it is, getContext keeps
     * returning the wrapper after detach.
     */
    private boolean hasInjectedContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    LandingHiltFragmentBase(int i) {
        super(i);
    }

    /**
     * Builds the wrapper only while none exists, so later attaches reuse it.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking on a volatile field: at most one manager is created, and later reads
     * skip the lock.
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
     * The flag makes injection happen once, even though both onAttach overloads call it. A
     * subclass other than AutoInvestmentsLandingFragment fails here with ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LandingListener) generatedComponent()).onLandingReady((AutoInvestmentsLandingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the fix flag is disabled.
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
        // The inflater's context is wrapped so that inflated views can reach this fragment's Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an earlier attach used a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable; componentManager calls it at most once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines Hilt's ViewModel factory with the default factory from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
