/*
 * Base for RequestStatementSuccessfulActivity that runs Hilt injection at most once per instance.
 * The constructor registers a context-available listener. When the superclass onCreate dispatches
 * that event, inject asks the lazily created component manager for the activity component. It then
 * passes this instance through RequestStatementSuccessfulInjector. generatedComponent and
 * getComponentManager share that single manager, and the default view model factory is wrapped
 * with Hilt's activity factory around the superclass one.
 */
package co.dorrevia.core.ui.transaction_statement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base that injects the activity once its context is available.
public abstract class RequestStatementSuccessfulActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked first check in getComponentManager never sees a partly built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Flipped before the injector call, so later inject calls return at once.
     */
    private boolean injected = false;

    RequestStatementSuccessfulActivityBase() {
        this.registerContextListener();
    }

    /**
     * Double-checked locking: the lock is taken only while no manager exists, and the inner check
     * stops two racing threads from each creating one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }


    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RequestStatementSuccessfulInjector) this.generatedComponent()).inject((RequestStatementSuccessfulActivity) UnsafeCasts.unsafeCast(this));
        }

    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                RequestStatementSuccessfulActivityBase.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
