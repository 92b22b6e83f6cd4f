/*
 * Adds Hilt injection to the deep-link activity. The constructor registers a context-available
 * listener that calls inject(). inject() casts the generated component to DeepLinkActivityInjector
 * and fills in the subclass's fields. The component manager is created lazily, using
 * double-checked locking on a volatile field. The default ViewModel factory is wrapped by Hilt's
 * activity factory.
 */
package co.dorrevia.app.ui.common;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BranchBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class DeepLinkBaseActivity extends BranchBaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    private boolean injected = false;

    DeepLinkBaseActivity() {
        super();
        registerContextListener();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // The read outside the lock skips locking once the manager exists. The second check inside
        // the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag limits injection to a single pass, even if the listener fires more than once.
        if (!injected) {
            injected = true;
            DeepLinkActivityInjector injector = (DeepLinkActivityInjector) generatedComponent();
            DeepLinkToAlbeVelActivity activity = (DeepLinkToAlbeVelActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.injectDeepLinkActivity(activity);
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                }
        );
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
