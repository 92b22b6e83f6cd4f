/*
 * Adds Hilt injection to a fragment with a fixed layout. On attach, it wraps the host context with
 * a component-aware wrapper and then injects the fragment once through the generated fragment
 * component. getContext and onGetLayoutInflater both expose wrapped contexts, so anything looked
 * up through them reaches the component. A lazily created, lock-guarded component manager backs
 * both generatedComponent and inject. View models are produced by Hilt's factory layered over the
 * default one.
 */
package co.dorrevia.app.ui.merge_account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseTrackedFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class RecoveryQuestionsFragmentHiltBase extends BaseTrackedFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and then kept, so the activity check in onAttach(Activity) can
     * compare against it.
     */
    private ContextWrapper contextWrapper;

    /**
     * Copy of the FragmentGetContextFix flag for the host context; when true, getContext still
     * returns the wrapper once the superclass context is null.
     */
    private boolean hasAttachedContext;

    /**
     * Volatile so that the double-checked creation in getComponentManager hands other threads a
     * fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Prevents a second injection when both attach overloads fire or the fragment attaches again.
     */
    private boolean injected = false;

    RecoveryQuestionsFragmentHiltBase(int layoutResId) {
        super(layoutResId);
    }

    private void initializeContextWrapper() {
        // Only the first call creates the wrapper; later calls reuse it, keeping the returned
        // context identical across calls.
        if (this.contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Get the ComponentManager for this fragment
     */
    public final FragmentComponentManager getComponentManager() {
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
     * Injection needs the runtime object to be a ValidateRecoveryQuestionsFragment, since the
     * injector takes that type.
     */
    protected void inject() {
        if (!injected) {
            // Marked before the injector call, so an injection that re-enters or throws is not run
            // a second time.
            injected = true;
            ((ValidateRecoveryQuestionsInjector) generatedComponent()).inject(
                    UnsafeCasts.<ValidateRecoveryQuestionsFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only when the superclass context is null and the flag is false; in
        // every other case the attach-time wrapper is returned.
        if (super.getContext() == null && !hasAttachedContext) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach must run first so super.getContext is set before it is wrapped, and
        // wrapping precedes injection.
        initializeContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrapping the inflater's context gives inflated views the same component-aware context
        // that getContext provides.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // FragmentComponentManager.findActivity(contextWrapper) == activity assumes that the
        // Fragment will not be moved between Activities
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The first attach passes the check because no wrapper exists yet; any later attach must
        // resolve to the same activity.
        initializeContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Overridable hook that getComponentManager invokes at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the view models requested by this fragment, falling back to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
