/*
 * Base for TransactionHistoryActivity that runs Hilt injection at most once per instance. The
 * constructor registers a context-available listener. When the superclass onCreate dispatches that
 * event, inject asks the lazily built component manager for the activity component. It then passes
 * this instance through TransactionHistoryInjector, so injection finishes before the subclass's
 * code after super.onCreate runs. generatedComponent uses that same manager, and the default view
 * model factory is wrapped so view models can receive Hilt dependencies.
 */
package co.dorrevia.core.ui.transaction_history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BranchBaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base that injects the activity once its context is available.
public abstract class TransactionHistoryActivityBase extends BranchBaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked first check in getComponentManager sees a fully constructed manager
     * written by another thread.
     */
    private volatile ActivityComponentManager activityComponent;

    private final Object componentLock = new Object();

    /**
     * Set before the injector call, so any later call to inject returns without injecting again.
     */
    private boolean injected = false;

    TransactionHistoryActivityBase() {
        registerContextListener();
    }

    /**
     * Double-checked locking: the lock is taken only while no manager exists, and the inner check
     * stops two racing threads from each creating one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (activityComponent == null) {
            synchronized (componentLock) {
                if (activityComponent == null) {
                    activityComponent = createComponentManager();
                }
            }
        }
        return activityComponent;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((TransactionHistoryInjector) generatedComponent()).inject((TransactionHistoryActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Wraps the superclass factory with Hilt's activity factory; the superclass factory is passed
     * in rather than replaced.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Overridable hook that getComponentManager calls at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

}
