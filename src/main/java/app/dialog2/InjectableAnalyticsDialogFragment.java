/*
 * Gives a picker dialog its dependency injection through Hilt's fragment component manager. On
 * attach, the fragment context is wrapped once and a FragmentComponentManager is built lazily. The
 * generated component is cast to PickerDialogInjector and receives this fragment as a
 * PickerDialogFragment, once per instance. getContext, the layout inflater and the default
 * ViewModel factory are all routed through the same Hilt helpers, so views and view models see the
 * component context.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableAnalyticsDialogFragment extends AnalyticsDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Context wrapper holding the Hilt component, created on first attach and reused afterwards.
     */
    private ContextWrapper contextWrapper;
    private boolean contextInitialized;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Builds the wrapper only once; contextInitialized keeps the result of the
     * FragmentGetContextFix flag check for that context.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, this returns null unless the flag check set contextInitialized to true;
        // otherwise it returns the wrapper, not the raw context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }

        ensureContext();
        return contextWrapper;
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // Double-checked locking on a volatile field, so concurrent first callers share a single
        // manager.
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
        // The injected flag makes inject idempotent, so the two onAttach overloads can both call
        // it and injection still runs only once.
        if (!injected) {
            injected = true;
            PickerDialogInjector injector = (PickerDialogInjector) generatedComponent();
            // unsafeCast assumes the runtime instance is a PickerDialogFragment, which is the type
            // the injector method accepts.
            PickerDialogFragment self = UnsafeCasts.unsafeCast(this);
            injector.injectPickerDialog(self);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Re-wraps the inflater's context so views inflated by this fragment resolve against the
        // fragment component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if a wrapper already exists and its activity is not the
        // one being attached now.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        ensureContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the superclass factory, so view models fall back to it where Hilt
        // does not supply them.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Overridable creation point used once by getComponentManager.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }
}
