/*
 * Hooks the USSD repayment screen into Hilt. A context listener added in the constructor injects
 * ConfirmUssdRepaymentActivity once, casting the component to
 * ConfirmUssdRepaymentActivityMembersInjector and calling injectMembers. The component manager is
 * created lazily and reused for every generatedComponent call. The view model factory is wrapped
 * by Hilt's activity factory, with the inherited factory as the fallback.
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
abstract class UssdRepaymentActivityBase extends BaseConfirmRepaymentActivity2 implements GeneratedComponentManagerHolder {
    public final ActivityComponentManager componentManager() {
        // Only the first caller to get through the lock builds the manager; the volatile field
        // makes it visible to the others.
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
        // Guarded by the flag, so only the first context callback injects.
        if (!injected) {
            injected = true;
            ((ConfirmUssdRepaymentActivityMembersInjector) generatedComponent())
                    .injectMembers((ConfirmUssdRepaymentActivity)UnsafeCasts.unsafeCast(this));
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

    UssdRepaymentActivityBase() {
        super();
        // Registering here means members are injected during super.onCreate, before
        // BaseConfirmRepaymentActivity2 reads extras and builds the summary.
        registerContextListener();
    }
}
