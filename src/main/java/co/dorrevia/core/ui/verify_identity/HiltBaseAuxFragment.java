/*
 * Hilt base for a BaseFragment subclass whose concrete type must be a ChooseIdTypeFragment, since
 * injection casts to it. It wraps the host context once per instance, lazily builds one
 * FragmentComponentManager, and on attach passes itself to ChooseIdTypeFragmentInjector.inject on
 * the generated component. Attaching runs onAttach, ensureComponentContext and injectFragment in
 * that order, so the wrapper exists before injection. getContext(), the layout inflater and the
 * ViewModel factory are swapped for Hilt-aware versions built from the base class results.
 */
package co.dorrevia.core.ui.verify_identity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseAuxFragment
        extends BaseFragment
        implements GeneratedComponentManagerHolder {

    // Host context wrapped for Hilt, created on first use
    private ContextWrapper componentContext;

    /**
     * Written once inside the lock; volatile lets the unlocked null check see the finished object.
     */
    private volatile FragmentComponentManager componentManager;

    private boolean injected = false;

    /**
     * Private monitor for componentManager(), so outside code locking on the fragment cannot block
     * manager creation.
     */
    private final Object componentLock = new Object();

    private boolean contextReady;

    private void ensureComponentContext() {
        // Null only before the first attach or first getContext call; once set it is never
        // replaced.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking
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

    // Injects this fragment's members only once
    protected void injectFragment() {
        if (!injected) {
            // Flag set before the call, so an inject that throws is not retried on a later
            // onAttach.
            injected = true;
            ((ChooseIdTypeFragmentInjector) generatedComponent()).inject((ChooseIdTypeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host and the recorded flag false, null comes back; any other case gets the
        // cached wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A fragment kept across activity recreation would see its old wrapper here and fail this
        // check, because the wrapper's activity differs from the new one.
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, /* defaultFactory */ super.getDefaultViewModelProviderFactory());
    }
}
