/*
 * Gives a fragment Hilt injection. The component manager is created lazily, and on attach the
 * context is wrapped and the fragment is injected once through HomeFragmentInjector as a
 * WalletsHomeFragment. getContext, the layout inflater and the view model factory all go through
 * Hilt-aware wrappers, so views and view models see this fragment's component. Injection runs
 * after super.onAttach, and the context wrapper is built once and then reused.
 */
package wallets.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import co.dorrevia.core.ui.serialized_view.AlbeVelFragment2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment extends AlbeVelFragment2 implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * Set from the get-context fix flag when the wrapper is first built; getContext reads it to
     * decide whether to return null before attach.
     */
    private boolean isHiltContext;
    /**
     * Volatile so the double-checked lock in getComponentManager hands other threads a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectOnce, so this flag keeps injection to a single pass.
     */
    private boolean injected = false;

    /**
     * Builds the wrapper only on the first call, so the wrapper and the flag stay tied to the
     * first base context.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no superclass context, null is returned unless the recorded flag is set.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    public final FragmentComponentManager getComponentManager() {
        // The unlocked check skips locking once the manager exists; the second check stops two
        // threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectOnce() {
        if (!this.injected) {
            // Set before injecting, so any attach that runs during inject does not inject a second
            // time.
            this.injected = true;
            HomeFragmentInjector injector = (HomeFragmentInjector) this.generatedComponent();
            WalletsHomeFragment fragment = (WalletsHomeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);

            injector.inject(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context with this fragment's component, so views inflated here
        // resolve dependencies through it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;

        // Fails when the fragment is reattached to an activity other than the one its existing
        // wrapper points to; a first attach passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        this.initContextWrapper();
        this.injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used for view models, with the superclass factory passed in
        // as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called at most once, under the lock in getComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
