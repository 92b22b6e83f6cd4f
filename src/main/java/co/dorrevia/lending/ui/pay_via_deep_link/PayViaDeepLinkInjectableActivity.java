/*
 * Injects the activity's dependencies through a Hilt activity component once the activity's
 * context becomes available. The constructor registers the listener, so injection happens during
 * creation and subclasses need not call it. The injected flag limits injection to one call per
 * instance. The component manager is built at most once, using a volatile field and a lock. The
 * default ViewModel factory is wrapped by Hilt's activity factory.
 */
package co.dorrevia.lending.ui.pay_via_deep_link;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.rewards.RewardsRepaymentBase;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A base activity that injects the activity's fields through the generated component.
 */
abstract class PayViaDeepLinkInjectableActivity extends RewardsRepaymentBase implements GeneratedComponentManagerHolder {

    // Created lazily on first access
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    PayViaDeepLinkInjectableActivity() {
        registerContextListener();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked: once the field is set, the unlocked read skips the lock, and the second
        // check under the lock stops two threads from both creating a manager.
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
        // Any later context callback on the same instance skips injection.
        if (!injected) {
            injected = true;
            ((PayViaDeepLinkActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        // inject once a context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
