/*
 * Lazily builds a Hilt service component manager and uses its component to inject the concrete
 * ImageProcessingService once, in onCreate, before the superclass's onCreate runs.
 * getComponentManager creates the manager with double-checked locking, generatedComponent asks
 * that manager for the component, and injectIfNeeded casts the component to
 * ImageProcessingServiceInjector and passes this service to it.
 */
package co.dorrevia.core.data.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/** Base class that performs the Hilt injection of {@link ImageProcessingService}. */
public abstract class ImageProcessingServiceBase extends Service implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so a thread that skips the lock still sees a fully constructed manager.
   */
  private volatile ServiceComponentManager componentManager;
  private final Object lock = new Object();
  private boolean injected = false;

  ImageProcessingServiceBase() {}

  /**
   * The first caller creates the manager under the lock; later calls return the same instance
   * without locking.
   */
  public final ServiceComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void injectIfNeeded() {
    // The flag is set before the injector call, so a second call never injects again.
    if (!injected) {
      injected = true;
      ((ImageProcessingServiceInjector) generatedComponent())
          .injectImageProcessingService((ImageProcessingService) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection must come first so injected fields are set before the superclass or any subclass
    // code in onCreate uses them.
    injectIfNeeded();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
