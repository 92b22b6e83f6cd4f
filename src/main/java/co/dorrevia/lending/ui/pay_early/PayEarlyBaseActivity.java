package co.dorrevia.lending.ui.pay_early;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.rewards.RewardsRepaymentBase;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

// Hilt base: creates the activity component and injects PayEarlyActivity once a context is available.
abstract class PayEarlyBaseActivity extends RewardsRepaymentBase implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile so a thread that skips the lock still sees the fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /** Flag that indicates whether this Activity has been injected. */
  private boolean injected = false;

  /**
   * Registering here makes injection run inside super.onCreate, before PayEarlyActivity reads
   * injected fields such as utilities.
   */
  PayEarlyBaseActivity() {
    addContextListener();
  }

  /** Lazily creates the component manager (double-checked locking). */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Injects the Activity if it has not already been injected. */
  protected void injectIfNecessary() {
    // Injects only once per instance, even if the listener fires again.
    if (!injected) {
      injected = true;
      ((PayEarlyActivityInjector) generatedComponent()).inject((PayEarlyActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /** Injects once the activity has a context. */
  private void addContextListener() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNecessary();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    // Same component instance each call, since the manager is created once.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
