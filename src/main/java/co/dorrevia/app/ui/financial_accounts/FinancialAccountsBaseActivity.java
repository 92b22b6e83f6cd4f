/*
 * Base for FinancialAccountsActivity that injects Hilt dependencies once per instance and provides
 * a Hilt-aware view-model factory. A context-available listener added in the constructor triggers
 * inject. inject casts the lazily built generated component to FinancialAccountsInjector and
 * populates the activity's fields.
 */
package co.dorrevia.app.ui.financial_accounts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BranchBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FinancialAccountsBaseActivity extends BranchBaseActivity implements GeneratedComponentManager<Object> {
  private final Object componentLock = new Object();

  /**
   * volatile lets the double-checked read in componentManager see a fully built manager from any
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  /**
   * Registering here makes injection run inside super.onCreate, ahead of the subclass's own
   * onCreate code.
   */
  FinancialAccountsBaseActivity() {
    addContextListener();
  }

  // Lazily created with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  protected void inject() {
    // The flag is set first, so a second context callback never injects again.
    if (!injected) {
      injected = true;
      ((FinancialAccountsInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  private void addContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so the view-model lazy in the subclass can build Hilt view
    // models.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
