/*
 * Gives LoginSuccessActivity dependency injection through a Hilt activity component. The
 * constructor registers a context-available listener that calls injectOnce. injectOnce gets the
 * component lazily through getComponentManager and passes the activity to
 * LoginSuccessInjector.inject. View model creation is routed through Hilt's activity factory.
 */
package co.dorrevia.app.ui.pin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BranchBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LoginSuccessBaseActivity extends BranchBaseActivity implements GeneratedComponentManager<Object> {

    private final Object componentLock = new Object();
    private volatile ActivityComponentManager component;

    /**
     * Double-checked locking on the volatile field creates the manager only once, even when
     * threads race.
     */
    public final ActivityComponentManager getComponentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    /**
     * The flag makes repeated context-available callbacks inject only once.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((LoginSuccessInjector) generatedComponent()).inject((LoginSuccessActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context applicationContext) {
                injectOnce();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default so view models known to Hilt get their dependencies.
        // LoginSuccessActivity's ViewModelFactoryProvider obtains its factory through this
        // override.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    LoginSuccessBaseActivity() {
        registerInjector();
    }

    private boolean injected = false;
}
