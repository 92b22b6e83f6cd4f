package co.dorrevia.core.ui.add_debit_card;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Abstract base that owns the Hilt component for DebitCardActivity, so the subclass is injected
 * without calling inject itself.
 */
abstract class BaseDebitCardActivity extends BaseActivity implements GeneratedComponentManager {

    // Generated component reference.
    private volatile ActivityComponentManager activityComponentManager;

    /**
     * Used only for the first creation of the component manager; later reads skip the lock because
     * the field is volatile.
     */
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Constructor of BaseDebitCardActivity.
     */
    BaseDebitCardActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available in onCreate.
        this.registerContextListener();
    }

    /**
     * Returns component reference, creating it on first use.
     */
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                // The second null check stops two threads that both saw null from creating two
                // managers.
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Injects this activity through the generated component, only once.
     */
    protected void inject() {
        // Repeat calls do nothing. The flag is set before injecting, so an injection that throws
        // is not retried.
        if (!injected) {
            injected = true;
            ((DebitCardActivityComponent) generatedComponent()).injectActivity((DebitCardActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Injects the activity as soon as a context is available.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Returns the generated component held by the component manager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Creates a new component manager for this activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Wraps the default factory with Hilt's view model factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
