/*
 * Gives an activity Hilt field injection. The constructor registers a context listener that calls
 * inject(). inject() takes the component from the lazily built ActivityComponentManager, casts it
 * to VerifyIdentityActivityInjector and injects this activity as a VerifyIdentityActivity. The
 * injected flag limits this to one run per instance, and the default view model factory is routed
 * through Hilt.
 */
package co.dorrevia.core.ui.verify_identity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.base.BaseActivity;

/**
 * A base activity that uses Hilt's field injection.
 */
abstract class HiltActivityBase
    extends BaseActivity
    implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that a manager assigned under the lock is seen fully built by threads that read it
   * without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  HiltActivityBase() {
    super();
    addContextListener();
  }

  /**
   * Lazily creates the component manager, used by {@link #inject()}.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the unlocked test skips the lock once the manager exists, and the
    // locked retest makes createComponentManager run once per instance even when two threads race
    // here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;

  /**
   * Injects the fields of {@link VerifyIdentityActivity} once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VerifyIdentityActivityInjector) generatedComponent()).inject(UnsafeCasts.<VerifyIdentityActivity>unsafeCast(this));
    }
  }

  private void addContextListener() {
    // Injection runs as soon as a context is available.
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      }
    );
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can build its own view models, while other view models
    // still come from the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
