/*
 * Hilt base for a fragment: it wraps the fragment's context in a component context and injects the
 * fragment once. Either onAttach overload sets up the wrapper and then injects through the
 * generated component. The component manager is created lazily and thread-safely. The layout
 * inflater and the default ViewModel factory are both routed through Hilt.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import co.dorrevia.core.ui.serialized_view.AlbeVelFragment2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link PersonalInfoFragment}: wraps the fragment context and injects the fragment once.
 */
abstract class HiltBaseFragment extends AlbeVelFragment2 implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created once and reused, so getContext keeps returning the same wrapper.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from Hilt's fragment-context flag when the wrapper is built. When true, getContext does
     * not return null just because the base context is gone.
     */
    private boolean hiltReady;
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Set before the injection call, so the second onAttach overload, or any call made during
     * injection, skips a repeat injection.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (contextWrapper == null) {
            // Only runs while no wrapper exists, so later base-context changes do not rebuild it.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attachment, unless the flag recorded earlier allows the wrapper to
        // be returned.
        if (super.getContext() == null && !hiltReady) {
            return null;
        } else {
            initComponentContext();
            return contextWrapper;
        }
    }

    /**
     * Lazily creates the component manager, guarded by double-checked locking.
     *
     * @return the component manager of this fragment
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Injects this fragment, at most once.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((PersonalInfoInjector) generatedComponent()).injectPersonalInfo(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context so that views inflated by this fragment also see the
        // component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails the state check if a wrapper already exists for a different activity, which
        // happens when a retained fragment is attached again elsewhere.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt-provided ViewModels can be created for this
        // fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Override hook; getComponentManager calls it at most once, under the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

}
