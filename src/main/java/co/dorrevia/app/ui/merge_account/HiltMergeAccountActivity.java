/*
 * Hilt base activity whose members are injected through MergeAccountActivityInjector. The
 * constructor registers a context-available listener that calls inject(). inject() casts the
 * component of a lazily built ActivityComponentManager to the injector. The default view-model
 * factory is wrapped so that Hilt view models can be created.
 */
package co.dorrevia.app.ui.merge_account;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.base.BaseActivity;

public abstract class HiltMergeAccountActivity extends BaseActivity implements
    GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltMergeAccountActivity() {
    // Registering here, before any lifecycle callback, means injection happens as soon as the
    // context becomes available.
    this.registerContextListener();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking makes sure only one manager is ever created, even if several threads
    // call this.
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
   * Injects this activity's members, at most once.
   */
  protected void inject() {
    // The flag keeps injection to a single run. The cast throws ClassCastException if the
    // component does not implement the injector.
    if (!injected) {
      injected = true;
      ((MergeAccountActivityInjector) generatedComponent()).injectMergeAccountActivity(UnsafeCasts.unsafeCast(this));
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
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
