/*
 * Wires the edit fragment into Hilt on top of AlbeVelFragment. componentManager lazily creates one
 * FragmentComponentManager, and generatedComponent reads from it. The first attach wraps the host
 * context and hands the fragment to the component through EditCallback.onEditRequested. Context,
 * layout inflation and the ViewModel factory are routed through Hilt, so anything created after
 * attach sees the wrapped context.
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

/**
 * Hilt base for the edit fragment. inject() casts this to LorlaDexEditFragment, so only that
 * subclass may extend it.
 */
public abstract class HiltFragmentBase extends AlbeVelFragment implements GeneratedComponentManagerHolder {

    /**
     * Hilt context wrapper, created on first attach and kept for the fragment's lifetime.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from Hilt's getContext fix flag; when that fix is disabled, getContext keeps returning
     * the wrapper even after the fragment's own context is null.
     */
    private boolean hasInjectedContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltFragmentBase(int i) {
        super(i);
    }

    /**
     * Creates the wrapper only once; later attaches find it already set.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The volatile field plus the second null check under componentLock guarantee that a single
     * manager is created, even if two threads ask at once.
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
     * Guarded by injected, because both onAttach overloads reach this and only the first call may
     * deliver the fragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((EditCallback) generatedComponent()).onEditRequested((LorlaDexEditFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach, this returns null unless the fix flag is disabled.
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
        // Inflation uses a Hilt-wrapped context so inflated views can reach the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to another
        // activity, which rules out retaining this fragment across activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hook for supplying a different manager; componentManager calls it at most once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from super so Hilt can create injected ViewModels and pass
        // others through.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
