package co.dorrevia.lending.ui.loan_terms;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BranchBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

// Hilt base: creates the activity component and injects LoanTermsActivity once a context is available.
public abstract class LoanTermsBaseActivity extends BranchBaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * volatile so a thread that skips the lock still sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /** Flag that indicates whether this Activity has been injected. */
  private boolean injected = false;

  /**
   * Registering here makes injection run inside super.onCreate, before LoanTermsActivity code
   * reads injected fields.
   */
  LoanTermsBaseActivity() {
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

  /** Injects the Activity if it has not already been injected. */
  protected void injectIfNecessary() {
    // Injects only once per instance, even if the listener fires again.
    if (!injected) {
      injected = true;
      ((LoanTermsActivityInjector) generatedComponent()).inject((LoanTermsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    // Same component instance on every call, because the manager is created once.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}
