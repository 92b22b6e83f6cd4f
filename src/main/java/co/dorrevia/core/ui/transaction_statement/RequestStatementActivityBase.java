/*
 * Base for RequestStatementActivity that runs Hilt injection at most once per instance. The
 * constructor registers a context-available listener, so inject runs while the superclass onCreate
 * dispatches that event. That is before the subclass's code after super.onCreate. inject gets the
 * activity component from the lazily built manager and passes this instance through
 * RequestStatementInjector. The default view model factory is wrapped, so the subclass's lazy view
 * model is created through Hilt.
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
public abstract class RequestStatementActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {


    /**
     * Volatile so a thread that skips the lock in getComponentManager still sees a fully
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before the injector call, so a repeated inject does nothing.
     */
    private boolean injected = false;

    RequestStatementActivityBase() {
        registerContextListener();
    }


    /**
     * The lock is taken only while no manager exists, and the inner check stops two racing threads
     * from each creating one.
     */
    public final ActivityComponentManager getComponentManager() {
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
        if (!injected) {
            injected = true;
            ((RequestStatementInjector) generatedComponent()).inject((RequestStatementActivity) UnsafeCasts.unsafeCast(this));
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

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
