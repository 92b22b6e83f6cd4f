/*
 * Hilt base for the FAQ topic activity that builds one ActivityComponentManager on demand and
 * injects the activity through FaqTopicActivityListener. A constructor-registered context listener
 * triggers that injection. ViewModel factories are wrapped by Hilt around the superclass default.
 */
package co.dorrevia.core.ui.faq;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

abstract class FaqTopicActivityComponentBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Volatile so the null checks outside the lock in componentManager() see a completely
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  FaqTopicActivityComponentBase() {
    // Registering here, before any lifecycle callback, ensures the context-available event reaches
    // inject().
    this.addInjectionListener();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager, a factory used to create the hilt component.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the activity once, when its context becomes available.
   */
  protected void inject() {
    // Guarding with the flag means repeated context-available events set the fields only once.
    if (!injected) {
      injected = true;
      ((FaqTopicActivityListener) this.generatedComponent()).inject((FaqTopicActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
        FaqTopicActivityComponentBase.this.inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager through the double-checked path in componentManager().
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
