package co.dorrevia.credit_score.ui.factors;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Generated-style base that injects ScoreFactorsActivity's fields via
 * ScoreFactorsActivityInjector.
 */
public abstract class BaseScoreActivity extends BaseActivity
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
  BaseScoreActivity() {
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
      ((ScoreFactorsActivityInjector) generatedComponent()).injectScoreFactorsActivity(
          (ScoreFactorsActivity) UnsafeCasts.unsafeCast(this));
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

  /**
   * Names the factor screen; it is also the name the screen is tracked under.
   */
  public abstract String getScoreFactorKey();

  @Override
  public String screenName() {
    return getScoreFactorKey();
  }
}
