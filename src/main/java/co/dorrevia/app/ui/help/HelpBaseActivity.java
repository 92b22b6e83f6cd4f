/*
 * Connects HelpActivity to Hilt. The constructor registers a listener that calls inject once a
 * Context is available. inject fetches the lazily built activity component and passes it this
 * instance cast to HelpActivity. The default ViewModel factory is wrapped so Hilt can supply
 * ViewModels.
 */
package co.dorrevia.app.ui.help;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BranchBaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class HelpBaseActivity extends BranchBaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Built on first use by getComponentManager; volatile so that the double-checked lock there
   * hands other threads a fully constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Makes inject run its body once, even if the context-available callback fires again.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; the cast in inject relies on
   * the concrete instance being a HelpActivity.
   */
  HelpBaseActivity() {
    super();
    setupInjection();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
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
   * <p>Creates the {@code componentManager}. Subclasses can override
   * to provide a custom implementation of {@link dagger.hilt.android.internal.managers.ActivityComponentManager} to be returned
   * by {@code getComponentManager}.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HelpActivityInjector) generatedComponent()).injectActivity(((HelpActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  private void setupInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Generated component.
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
