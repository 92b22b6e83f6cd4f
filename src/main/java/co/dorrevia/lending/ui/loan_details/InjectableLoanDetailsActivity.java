/*
 * Lets Hilt inject the loan details activity. A listener registered at construction calls
 * injectOnce when the context becomes available, and injectOnce casts the generated component to
 * the loan details injector. The component comes from a manager that is created on first use under
 * a lock and then reused. The default view model factory is wrapped by Hilt's, so
 * ViewModelProvider in the subclass yields injected view models.
 */
package co.dorrevia.lending.ui.loan_details;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.rewards.RewardsRepaymentBase;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of {@link LoanDetailsActivity} that injects its dependencies once a context is available.
 */
abstract class InjectableLoanDetailsActivity extends RewardsRepaymentBase implements GeneratedComponentManagerHolder {

    /**
     * Created lazily and cached; guarded by componentLock.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Serializes the first creation of the manager; the second null check inside the lock stops
     * two threads from each building one.
     */
    private final Object componentLock = new Object();

    InjectableLoanDetailsActivity() {
        // The listener must exist before onCreate runs, because that is where ComponentActivity
        // reports the context as available and injection happens.
        registerContextListener();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Set before the injector runs, so later context-available callbacks skip injection.
     */
    private boolean injected = false;
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((LoanDetailsActivityInjector) generatedComponent())
                    .injectActivity((LoanDetailsActivity) UnsafeCasts.unsafeCast(this));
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that new ViewModelProvider(this) resolves view models
        // through DefaultViewModelFactories.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
