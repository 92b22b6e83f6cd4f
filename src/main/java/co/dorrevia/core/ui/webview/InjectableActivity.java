/*
 * Base activity that lazily builds a Hilt component manager and injects the AdvanceWebViewActivity
 * subclass once a context becomes available. The constructor registers the listener, the listener
 * calls injectActivity, and injectActivity pulls the generated component through
 * getComponentManager, which creates the manager at most once.
 */
package co.dorrevia.core.ui.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BranchBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableActivity
        extends BranchBaseActivity
        implements GeneratedComponentManager<Object> {
    
    /**
     * Double-checked locking: volatile makes a manager built under the lock visible to other
     * threads that skip the lock.
     */
    private volatile ActivityComponentManager componentManager;
    
    private final Object componentManagerLock = new Object();
    
    /**
     * Guards against a second injection if the context listener fires again.
     */
    private boolean injected = false;
    
    InjectableActivity() {
        super();
        registerContextListener();
    }
    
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
    protected void injectActivity() {
        // The component must implement WebViewActivityInjector and this object must be an
        // AdvanceWebViewActivity, otherwise the casts throw.
        if (!injected) {
            injected = true;
            ((WebViewActivityInjector) generatedComponent()).inject(((AdvanceWebViewActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
    // Injects the activity's dependencies as soon as a context is available.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableActivity.this.injectActivity();
            }
        });
    }
    
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models can receive Hilt-provided dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
