/*
 * Hooks the bank debit confirmation screen into Hilt. The constructor registers a listener that
 * injects the activity once its context is available. A single component manager is created
 * lazily, and its component is cast to BankDebitActivityComponent to inject
 * ConfirmBankDebitActivity. The view model factory is wrapped so Hilt can provide view models,
 * with the inherited factory as the fallback.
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
abstract class ConfirmBankDebitActivityBase extends BaseAccountRepaymentActivity implements GeneratedComponentManagerHolder {
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field creates at most one manager, even when
        // several threads ask at once.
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
        // The flag stops a second context callback from injecting twice.
        if (!injected) {
            injected = true;
            ((BankDebitActivityComponent) generatedComponent())
                    .inject((ConfirmBankDebitActivity)UnsafeCasts.unsafeCast(this));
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

    ConfirmBankDebitActivityBase() {
        super();
        // Registered before any lifecycle call, so injection happens during super.onCreate, ahead
        // of the rest of the subclass's onCreate.
        registerContextListener();
    }
}
