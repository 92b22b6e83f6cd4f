/*
 * Sets up Hilt injection for AutoDebitWebViewActivity. The constructor registers a
 * context-available listener, so injection runs once when the context becomes available during
 * onCreate. injectOnce takes the component from a lazily created ActivityComponentManager and
 * passes the concrete activity to its entry point. The default view-model factory is also routed
 * through Hilt's activity factory, wrapping the superclass factory.
 */
package co.dorrevia.lending.ui.auto_debit_web_view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.rewards.RewardsRepaymentBase;

abstract class AutoDebitWebViewBaseActivity extends RewardsRepaymentBase implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    AutoDebitWebViewBaseActivity() {
        super();

        // Registered in the constructor so the listener exists before onCreate dispatches it.
        registerContextListener();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Volatile field plus lock with a second check ensure only one manager is created even if
        // threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectOnce() {
        // The flag stops a repeated context-available callback from injecting twice.
        if (!injected) {
            injected = true;
            // The component must implement AutoDebitWebViewEntryPoint, otherwise this cast throws
            // ClassCastException.
            AutoDebitWebViewEntryPoint entryPoint =
                    (AutoDebitWebViewEntryPoint) generatedComponent();
            AutoDebitWebViewActivity activity = (AutoDebitWebViewActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            entryPoint.injectActivity(activity);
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

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
