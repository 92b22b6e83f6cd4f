/*
 * Hooks the web form repayment screen into Hilt. The constructor registers a context listener that
 * injects ConfirmWebFormRepaymentActivity through WebFormComponent exactly once. The component
 * manager is built lazily and shared by generatedComponent. The default view model factory is
 * wrapped by Hilt's activity factory, which falls back to the inherited one.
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
abstract class WebFormActivityBase extends BaseConfirmRepaymentActivity2 implements GeneratedComponentManagerHolder {
    public final ActivityComponentManager componentManager() {
        // Double-checked locking with a volatile field: at most one manager exists, and later
        // calls skip the lock.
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
        // The flag makes injection happen once, however many context callbacks arrive.
        if (!injected) {
            injected = true;
            ((WebFormComponent) generatedComponent())
                    .inject((ConfirmWebFormRepaymentActivity)UnsafeCasts.unsafeCast(this));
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

    WebFormActivityBase() {
        super();
        // Registered in the constructor so dependencies are in place once super.onCreate returns.
        registerContextListener();
    }
}
