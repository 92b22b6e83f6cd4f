/*
 * Hooks the mobile money confirmation screen into Hilt. The constructor registers a context
 * listener that injects ConfirmMobileMoneyRepaymentActivity once, through
 * MobileMoneyActivityComponent. The component manager is built lazily and shared through
 * generatedComponent. The view model factory is wrapped by Hilt's activity factory, which falls
 * back to the inherited one.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@SuppressWarnings("unused")
abstract class ConfirmMobileMoneyActivityBase extends BaseConfirmRepaymentActivity2 implements GeneratedComponentManagerHolder {
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unsynchronized check is the fast path, and the check inside
        // the lock makes sure only one manager is created.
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    protected void injectOnce() {
        // The flag is flipped first, so a repeated callback cannot inject a second time.
        if (!injected) {
            injected = true;
            ((MobileMoneyActivityComponent) generatedComponent())
                    .inject((ConfirmMobileMoneyRepaymentActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    ConfirmMobileMoneyActivityBase() {
        super();
        // Because registration happens in the constructor, injected fields are set before
        // BaseConfirmRepaymentActivity2.onCreate goes past its super call to read extras and build
        // the summary.
        registerContextListener();
    }
}
