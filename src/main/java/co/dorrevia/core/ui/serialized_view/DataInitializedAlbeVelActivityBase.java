/*
 * Injects this activity as DataInitializedAlbeVelActivity at most once, through
 * DataInitializedViewComponent. The constructor registers a context-available listener that calls
 * injectIfNeeded, so the fields are filled when a context first arrives. The component manager is
 * created on first request through double-checked locking. generatedComponent and the default view
 * model factory both depend on that manager, so either one can trigger its creation.
 */
package co.dorrevia.core.ui.serialized_view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base that injects DataInitializedAlbeVelActivity once, as soon as a context becomes
 * available.
 */
abstract class DataInitializedAlbeVelActivityBase extends AlbeVelActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /** @see dagger.hilt.android.internal.managers.ActivityComponentManager */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Prevents a second inject call if the context-available callback fires again.
   */
  private boolean injected = false;

  DataInitializedAlbeVelActivityBase() {
    registerInjectListener();
  }

  public final ActivityComponentManager getComponentManager() {
    // The volatile field plus the check inside the lock ensure one manager per activity, even if
    // two threads ask at once.
    if (componentManager == null) {
      synchronized(componentLock) {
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

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((DataInitializedViewComponent) generatedComponent()).inject((DataInitializedAlbeVelActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
