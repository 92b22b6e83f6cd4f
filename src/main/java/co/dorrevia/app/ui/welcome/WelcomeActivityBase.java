/*
 * Hilt base for the welcome activity. It creates the activity's component manager lazily and
 * thread-safely, and registers a context-available listener in the constructor. Through that
 * listener it injects WelcomeActivity's fields once. The default ViewModel factory is wrapped so
 * that Hilt can supply ViewModels.
 */
package co.dorrevia.app.ui.welcome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BranchBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WelcomeActivityBase extends BranchBaseActivity
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in getComponentManager never hands out a partly built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards injectOnce so that fields are written at most once per activity instance.
     */
    private boolean injected = false;

    WelcomeActivityBase() {
        super();

        // Registered in the constructor so injection happens when the context first becomes
        // available, before subclass code uses the injected fields.
        registerContextListener();
    }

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

    protected void injectOnce() {
        if (!injected) {
            // Set before injecting, so a re-entrant call during injection does not inject twice.
            injected = true;
            ((WelcomeActivityInjector) generatedComponent()).injectWelcomeActivity(
                    UnsafeCasts.<WelcomeActivity>unsafeCast(this));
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
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory falls back to the superclass default for ViewModels it does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Protected so a subclass can supply a different manager; it runs at most once, under
     * componentLock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

}
