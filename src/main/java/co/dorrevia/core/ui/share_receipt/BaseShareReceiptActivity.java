/*
 * Wires dependency injection into the share-receipt screen. A lazily built activity component
 * manager supplies a component, which is cast to ShareReceiptInjector to fill
 * ShareReceiptActivity's fields. Injection runs from a context-available listener registered in
 * the constructor. ComponentActivity dispatches that listener inside its onCreate, so the fields
 * are set by the time the subclass's super.onCreate returns. The ViewModel factory is also routed
 * through the component.
 */
package co.dorrevia.core.ui.share_receipt;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BranchBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseShareReceiptActivity extends BranchBaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked locking in getComponentManager never hands another thread a
     * partly built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * Keeps inject to one pass, even if the context-available callback fires again.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass it; inject relies on the
     * runtime object being a ShareReceiptActivity.
     */
    BaseShareReceiptActivity() {
        super();
        registerContextListener();
    }

    /**
     * The unlocked null check skips locking once the manager exists, and the second check inside
     * the lock stops two threads from each creating one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ShareReceiptInjector) generatedComponent()).injectActivity((ShareReceiptActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Hook that getComponentManager calls at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

}
