/*
 * Hooks the debit card confirmation screen into Hilt. The constructor registers a context listener
 * whose first call injects ConfirmDebitCardDebitActivity through DebitCardActivityComponent. The
 * component manager behind generatedComponent is built lazily and only once. The default view
 * model factory is wrapped by Hilt's activity factory, with the inherited one as the fallback.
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
abstract class ConfirmDebitCardActivityBase extends BaseAccountRepaymentActivity implements GeneratedComponentManagerHolder {
    public final ActivityComponentManager componentManager() {
        // The volatile field plus the lock make concurrent callers share one manager instead of
        // racing to build two.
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
        // Setting the flag before injecting makes any later context callback a no-op.
        if (!injected) {
            injected = true;
            ((DebitCardActivityComponent) generatedComponent())
                    .inject((ConfirmDebitCardDebitActivity)UnsafeCasts.unsafeCast(this));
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

    ConfirmDebitCardActivityBase() {
        super();
        // The listener is added here so injection is done within super.onCreate, before the
        // subclass's own setup runs.
        registerContextListener();
    }
}
