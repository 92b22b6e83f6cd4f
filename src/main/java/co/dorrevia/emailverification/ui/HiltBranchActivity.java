/*
 * Provides an activity's Hilt component and injects EmailVerificationActivity once its context
 * becomes available. The ActivityComponentManager is created lazily on first use and is shared by
 * componentManager and generatedComponent. The constructor registers a context listener, so
 * injection happens when the base activity dispatches context availability during onCreate. It
 * also replaces the default ViewModel factory with Hilt's activity factory, which delegates to the
 * base one.
 */
package co.dorrevia.emailverification.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BranchBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBranchActivity extends BranchBaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();
    /**
     * volatile is needed by the double-checked locking below, so a thread that sees a non-null
     * value also sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;

    HiltBranchActivity() {
        registerContextListener();
    }

    public final ActivityComponentManager lazyComponentManager() {
        // Double-checked locking so the component manager is created once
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
            // The flag is set before the call, so a second context dispatch does not inject again;
            // the component must implement EmailVerificationInjector and this must be an
            // EmailVerificationActivity, or the casts fail.
            injected = true;
            ((EmailVerificationInjector) generatedComponent()).inject((EmailVerificationActivity) UnsafeCasts.unsafeCast(this));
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
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return lazyComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * An overridable hook; lazyComponentManager calls it at most once per activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
