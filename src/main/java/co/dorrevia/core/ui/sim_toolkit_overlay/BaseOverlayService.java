/*
 * Injects dependencies into SimToolkitOverlayService. A component manager built lazily under
 * double-checked locking yields a component, which is cast to OverlayServiceInjector to fill the
 * service's fields. onCreate injects before calling super.onCreate, so a subclass that calls
 * super.onCreate first can use the injected fields right after. The injected flag keeps injection
 * to one pass per instance.
 */
package co.dorrevia.core.ui.sim_toolkit_overlay;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class BaseOverlayService extends Service implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    public final ServiceComponentManager getComponentManager() {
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
     * The cast holds only when this object is a SimToolkitOverlayService.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((OverlayServiceInjector) generatedComponent()).injectService((SimToolkitOverlayService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection must come first; SimToolkitOverlayService.onCreate uses eventTracker and
        // analytics as soon as this returns.
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Hook that getComponentManager calls at most once per instance.
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

}
