/*
 * Gives PinLockedActivity Hilt injection. The constructor registers a context-available listener
 * that calls injectOnce. injectOnce lazily obtains the component, casts it to PinLockedCallback
 * and calls onPinLocked with this activity. View models are created through Hilt's activity
 * factory.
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

public abstract class PinLockedBaseActivity extends BranchBaseActivity implements GeneratedComponentManager<Object> {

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
            // The flag is set before onPinLocked is called, so repeated callbacks trigger it only
            // once.
            injected = true;
            ((PinLockedCallback) generatedComponent()).onPinLocked((PinLockedActivity) UnsafeCasts.unsafeCast(this));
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

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default factory so Hilt-known view models receive their
        // dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    PinLockedBaseActivity() {
        super();
        // Registers the listener here so injection runs when the context first becomes available,
        // before the subclass uses its fields.
        registerInjector();
    }

    private boolean injected = false;
}
