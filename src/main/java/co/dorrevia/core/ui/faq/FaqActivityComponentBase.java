/*
 * Hilt base for the FAQ activity that lazily builds a single ActivityComponentManager and uses it
 * to inject the activity through FaqActivityListener. A listener registered in the constructor
 * runs that injection when the context becomes available. ViewModel lookups go through Hilt's
 * activity factory, which wraps the superclass default factory.
 */
package co.dorrevia.core.ui.faq;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

abstract class FaqActivityComponentBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Volatile so that the double-checked locking in componentManager() lets other threads see a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  FaqActivityComponentBase() {
    // Registered during construction so the listener is already in place when the context becomes
    // available.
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
    // The flag turns any repeat context-available callback into a no-op, so fields are injected
    // once per instance.
    if (!injected) {
      injected = true;
      ((FaqActivityListener) this.generatedComponent()).inject((FaqActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
        FaqActivityComponentBase.this.inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Resolved through componentManager(), which creates the manager on first use.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
