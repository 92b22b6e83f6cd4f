package co.dorrevia.lending.ui.auto_debit_web_view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.rewards.RewardsRepaymentBase;

abstract class AutoDebitWebViewBaseActivity extends RewardsRepaymentBase implements qs.c_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    AutoDebitWebViewBaseActivity() {
        super();

        registerContextListener();
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a manager.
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
        // The flag keeps injection to one run even if the context listener fires again.
        if (!injected) {
            injected = true;
            AutoDebitWebViewEntryPoint entryPoint =
                    (AutoDebitWebViewEntryPoint) F();
            AutoDebitWebViewActivity activity = (AutoDebitWebViewActivity) qs.e_2.a(this);
            entryPoint.injectActivity(activity);
        }
    }

    private void registerContextListener() {
        // Registered in the constructor, so injection runs inside super.onCreate before the
        // subclass body uses the presenter.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    public final Object F() {
        return getComponentManager().F();
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return os.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
