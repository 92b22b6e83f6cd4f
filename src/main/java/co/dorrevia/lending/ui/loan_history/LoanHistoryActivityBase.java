/*
 * Gives LoanHistoryActivity its Hilt dependency injection. A component manager is built lazily on
 * first use, and the Hilt component it holds is cast to LoanHistoryActivityInjector, which fills
 * the activity's members. Injection is triggered by a context-available listener registered in the
 * constructor. The default view-model factory is wrapped so Hilt can supply view models.
 */
package co.dorrevia.lending.ui.loan_history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.base.BranchBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LoanHistoryActivityBase extends BranchBaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so the members are filled at most once, even if the listener fires again.
     */
    private boolean injected = false;

    LoanHistoryActivityBase() {
        _init();
    }

    /**
     * This caches the {@link ActivityComponentManager} instance created by
     * {@link #createComponentManager()}.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        if (!injected) {
            injected = true;
            ((LoanHistoryActivityInjector) generatedComponent()).inject(UnsafeCasts.<LoanHistoryActivity>unsafeCast(this));
        }
    }

    private void _init() {
        // Inject as soon as a context is available to the activity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
