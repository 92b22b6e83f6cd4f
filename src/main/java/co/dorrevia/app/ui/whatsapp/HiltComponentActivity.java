/*
 * Lazily builds the Hilt activity component and injects a WhatsAppNotificationActivity when the
 * activity's context becomes available. The constructor registers a context-available listener,
 * and that listener calls inject(), which takes the component from the component manager and casts
 * it to WhatsAppNotificationActivityInjector. getComponentManager uses double-checked locking on
 * componentLock, so concurrent callers share one manager. The default ViewModel factory is wrapped
 * by Hilt's activity factory.
 */
package co.dorrevia.app.ui.whatsapp;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BranchBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltComponentActivity extends BranchBaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a manager published by one thread is seen fully built by any thread that skips
     * the lock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltComponentActivity() {
        // Registered in the constructor so the listener exists before the activity's creation
        // dispatches context availability.
        registerInjectionListener();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    // Injects the activity's dependencies only once.
    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a second call made during injection returns
            // without injecting again.
            this.injected = true;
            ((WhatsAppNotificationActivityInjector) generatedComponent()).inject((WhatsAppNotificationActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltComponentActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called at most once, from inside the lock in getComponentManager; a subclass may override it
     * to supply another manager.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }
}
