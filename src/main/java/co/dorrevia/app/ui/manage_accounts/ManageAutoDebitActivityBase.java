/*
 * Base class for ManageAutoDebitActivity that wires in Dagger Hilt injection. The constructor
 * registers a listener, and when a context becomes available that listener runs inject(). inject()
 * asks the lazily built activity component to fill the subclass's fields. The default ViewModel
 * factory is also routed through Hilt, so injected fields can be used from the subclass's onCreate
 * onward.
 */
package co.dorrevia.app.ui.manage_accounts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class ManageAutoDebitActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile plus the lock give double-checked locking, so only one component manager is created
   * even if several threads ask at once.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Makes inject() run at most once, even if the context callback fires again.
   */
  private boolean injected = false;

  ManageAutoDebitActivityBase() {
    super();
    registerInjectionListener();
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ManageAutoDebitInjector) generatedComponent())
          .inject((ManageAutoDebitActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjectionListener() {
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the parent factory so that ViewModels requested by this activity can be built by Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
