/*
 * Supplies dependency injection for LaunchActivity through a Hilt ActivityComponentManager. The
 * constructor registers a context-available listener, so injection runs during super.onCreate,
 * before LaunchActivity's own onCreate body reads its fields. The component manager is created
 * lazily under double-checked locking, and the injected flag limits injection to a single pass.
 */
package co.dorrevia.app.ui.launch;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

abstract class LaunchActivityBase extends AppCompatActivity
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * volatile so that a manager published inside the lock is seen fully built by threads checking
     * outside it.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    LaunchActivityBase() {
        registerInjectListener();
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
            // The generated component is expected to implement LaunchActivityInjector; otherwise
            // this cast throws ClassCastException.
            LaunchActivityInjector injector = (LaunchActivityInjector) generatedComponent();
            injector.inject((LaunchActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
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
        // Wraps the default factory so that view models obtained here come from Hilt's activity
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
