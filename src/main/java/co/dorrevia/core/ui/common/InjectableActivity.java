/*
 * Base activity that wires itself into a Hilt component. The component manager is created lazily,
 * once, under double-checked locking. The constructor registers a context-available listener that
 * calls inject, which casts the generated component to OtpActivityInjector and this activity to
 * BranchOtpActivity before injecting. The default ViewModel factory is wrapped with Hilt's
 * activity factory.
 */
package co.dorrevia.core.ui.common;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

abstract class InjectableActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
  // Component manager for injection
  private volatile ActivityComponentManager componentManager;

  // Lock for componentManager
  private final Object componentLock = new Object();

  // Flag for injection
  private boolean injected = false;

  InjectableActivity() {
    super();
    setupInjection();
  }

  // Lazily creates the component manager
  public final ActivityComponentManager getComponentManager() {
    // The volatile field plus the second null check under the lock make concurrent callers share a
    // single manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

    // Perform initial Activity injection
    protected void inject() {
        // The flag limits injection to the first call even if the context-available listener fires
        // again.
        if (!injected) {
            injected = true;
            OtpActivityInjector injector = (OtpActivityInjector) generatedComponent();
            injector.inject((BranchOtpActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(InjectableActivity.this));
        }
    }

  // Inject as soon as a context is available
  private void setupInjection() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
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
        // Wraps the platform factory with Hilt's activity-level ViewModel factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
