/*
 * Provides Hilt injection for MyAccountActivity. The constructor registers a context-available
 * listener; when the context becomes available during super.onCreate, the activity is injected
 * once through a lazily created activity component. This fills its fields before the subclass's
 * onCreate continues. View models requested from the activity are built by Hilt's factory wrapped
 * around the default one.
 */
package co.dorrevia.app.ui.my_account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BranchBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MyAccountBaseActivity extends BranchBaseActivity implements GeneratedComponentManager<Object> {
    // ComponentManager is thread safe due to double check locking on creation
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the injector runs, so repeated context callbacks inject only once.
     */
    private boolean injected = false;

    MyAccountBaseActivity() {
        // Registered in the constructor so the listener is in place before onCreate dispatches
        // context availability.
        registerContextListener();
    }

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
            ((MyAccountActivityInjector) generatedComponent()).injectMyAccountActivity(
                    UnsafeCasts.<MyAccountActivity>unsafeCast(this));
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the view models requested from this activity, with the superclass factory as
        // the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Overridable hook that getComponentManager calls at most once per instance, under its
     * double-checked lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
