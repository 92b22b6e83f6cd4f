/*
 * Gives LogUploadService Hilt injection: the component manager is created lazily under
 * double-checked locking, and onCreate calls injectIfNeeded before the superclass's onCreate. That
 * call casts the generated component to LogUploadServiceInjector and passes this service to it,
 * which fills the fields.
 */
package co.dorrevia.core.data.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/** Base class that performs the Hilt injection of {@link LogUploadService}. */
public abstract class LogUploadServiceBase extends Service implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;
  private final Object lock = new Object();
  private boolean injected = false;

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
    // The flag flips before injecting, so repeated onCreate or direct calls inject only once.
    if (!injected) {
      injected = true;
      ((LogUploadServiceInjector) generatedComponent())
          .injectLogUploadService((LogUploadService) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Runs before super.onCreate so dependencies exist before any onCreate logic that uses them.
    injectIfNeeded();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
