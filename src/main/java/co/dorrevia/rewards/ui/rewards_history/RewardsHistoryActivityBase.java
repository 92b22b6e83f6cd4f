/*
 * Hilt wiring for RewardsHistoryActivity. The constructor registers a context-available listener
 * that calls inject, which gets the lazily built activity component and passes this activity to
 * it. The component manager is built at most once under double-checked locking. The view-model
 * factory wraps the default one so that Hilt view models resolve.
 */
package co.dorrevia.rewards.ui.rewards_history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BranchBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of RewardsHistoryActivity: injects it once its context is available and builds its
 * view models through the Hilt factory.
 */
public abstract class RewardsHistoryActivityBase extends BranchBaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the injector call, so any later context-available callback does nothing.
     */
    private boolean injected = false;

    RewardsHistoryActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * The component must implement RewardsHistoryActivityInjector, or the cast throws. The
     * unchecked cast assumes this instance is a RewardsHistoryActivity.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((RewardsHistoryActivityInjector) generatedComponent()).injectRewardsHistoryActivity((RewardsHistoryActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed in as the delegate for view models that Hilt doesn't
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
