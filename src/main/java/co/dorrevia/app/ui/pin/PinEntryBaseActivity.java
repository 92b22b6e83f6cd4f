/*
 * Gives PinEntryActivity dependency injection through a Hilt activity component. The constructor
 * registers a context-available listener that calls injectOnce. injectOnce lazily obtains the
 * component and passes the activity to PinEntryInjector.inject. View models are created through
 * Hilt's activity factory.
 */
package co.dorrevia.app.ui.pin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PinEntryBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {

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

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so any later callback skips injection.
            injected = true;
            ((PinEntryInjector) generatedComponent()).inject((PinEntryActivity) UnsafeCasts.unsafeCast(this));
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

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default factory so Hilt-known view models receive their
        // dependencies, and other view models fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    PinEntryBaseActivity() {
        registerInjector();
    }

    private boolean injected = false;
}
