/*
 * Hilt base for ApplyForLoanActivity: it creates the component manager lazily and injects the
 * activity's fields. Because the constructor registers the context listener, injection runs inside
 * super.onCreate, before subclass code touches injected fields. It also routes the default
 * ViewModel factory through Hilt.
 */
package co.dorrevia.lending.ui.apply_for_loan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.rewards.RewardsRepaymentBase;

import lending.LoanStore;

// Injects ApplyForLoanActivity once, as soon as a context is available.
abstract class ApplyForLoanBaseActivity extends RewardsRepaymentBase implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  ApplyForLoanBaseActivity() {
    this.registerContextListener();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field, so racing threads create at most one manager and
    // later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectOnce() {
    // The flag turns any repeat context callback into a no-op, so injection happens at most once
    // per instance.
    if (!injected) {
      injected = true;
      ((co.dorrevia.lending.ui.apply_for_loan.ApplyForLoanActivityComponent) generatedComponent()).inject((ApplyForLoanActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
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

  public LoanStore getLoanStore() {
    // Each call wraps getSharedPreferences() in a new LoanStore, and the activity caches no store
    // of its own.
    return new LoanStore(getSharedPreferences());
  }
}
