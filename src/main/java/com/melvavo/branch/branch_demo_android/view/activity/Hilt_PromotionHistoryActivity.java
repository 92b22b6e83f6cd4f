package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Provides PromotionHistoryActivity's Hilt injection. A listener registered in the constructor
 * runs when the context is ready. It fetches the component from the lazily built
 * ActivityComponentManager and passes the activity to
 * PromotionHistoryActivity_GeneratedInjector.inject. generatedComponent returns that same
 * component, and ViewModels use Hilt's activity factory around BaseActivity's default.
 */
abstract class Hilt_PromotionHistoryActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_PromotionHistoryActivity() {
    registerComponentInjection();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked creation: volatile publication plus the second check under componentLock
    // yields one manager per activity.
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

  protected void injectIfNecessary() {
    // Keeps injection to a single run however many times the listener is called.
    if (!injected) {
      injected = true;
      ((PromotionHistoryActivity_GeneratedInjector) generatedComponent()).inject((PromotionHistoryActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerComponentInjection() {
    // Register for future injection
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNecessary();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
