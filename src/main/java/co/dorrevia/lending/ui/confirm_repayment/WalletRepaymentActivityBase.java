/*
 * Hooks the wallet debit repayment screen into Hilt. The constructor adds a context listener that
 * injects ConfirmWalletDebitActivity once, casting the component to
 * ConfirmWalletDebitActivityMembersInjector and calling injectMembers. The component manager is
 * created on first use and shared by every generatedComponent call. Unlike the other bases in this
 * package, the class is public; its view model factory is wrapped by Hilt's, with the inherited
 * factory as the fallback.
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
public abstract class WalletRepaymentActivityBase extends BaseConfirmRepaymentActivity2 implements GeneratedComponentManagerHolder {
    public final ActivityComponentManager componentManager() {
        // The lock is taken only while the manager is still null, and the second check inside it
        // prevents two managers from being built.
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
        // Marking injection done first turns any repeat callback into a no-op.
        if (!injected) {
            injected = true;
            ((ConfirmWalletDebitActivityMembersInjector) generatedComponent())
                    .injectMembers((ConfirmWalletDebitActivity)UnsafeCasts.unsafeCast(this));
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

    WalletRepaymentActivityBase() {
        super();
        // Injection therefore happens within super.onCreate, before the summary and the reference
        // are set up.
        registerContextListener();
    }
}
