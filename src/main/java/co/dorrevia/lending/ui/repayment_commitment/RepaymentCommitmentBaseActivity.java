package co.dorrevia.lending.ui.repayment_commitment;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import lending.LoanStore;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Generated-style base that injects RepaymentCommitmentActivity's fields via
 * RepaymentCommitmentActivityInjector.
 */
public abstract class RepaymentCommitmentBaseActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile is needed for double-checked locking, so other threads see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Registered in the constructor so injection happens when the context becomes available, before
   * onCreate uses the fields.
   */
  RepaymentCommitmentBaseActivity() {
    registerContextListener();
  }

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

  /**
   * The flag limits injection to once, even if the listener fires again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RepaymentCommitmentActivityInjector) generatedComponent()).injectRepaymentCommitmentActivity(
          (RepaymentCommitmentActivity) UnsafeCasts.unsafeCast(this));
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public abstract String getScreenName();

  @Override
  public String screenName() {
    return getScreenName();
  }

  public LoanStore getLoanStore() {
    return new LoanStore(getSharedPreferences());
  }

  /**
   * The presenter reports each request here; subclasses handle it in onRequestResult.
   */
  @Override
  public void onDialogResult(int requestCode, boolean isOk, String tag) {
    onRequestResult(requestCode, isOk, tag);
  }

  public void onRequestResult(int requestCode, boolean successful, String errorMessage) {
  }

  public void showError(String message) {
    showErrorDialog(message, null);
  }

  public void setLoading(boolean cancelable) {
    showProgressFlag(cancelable);
  }

  @Override
  public void hideLoading() {
    hideProgress();
  }
}
