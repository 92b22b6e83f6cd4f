/*
 * Wires PromotionsActivity into Hilt: the constructor registers a context-available listener that
 * injects the activity's fields once, through a PromotionsActivityInjector obtained from a lazily
 * built ActivityComponentManager. It also routes default view-model creation through Hilt's
 * activity factory, falling back to the inherited factory.
 */
package co.dorrevia.app.ui.promotion;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class PromotionsActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  PromotionsActivityBase() {
    initInjection();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // Double-checked locking on the volatile field creates the manager once even if several
    // threads ask at the same time.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectActivity() {
    // The flag stops a second injection if the listener fires again.
    if (!injected) {
      injected = true;
      ((PromotionsActivityInjector) generatedComponent()).injectPromotionsActivity((PromotionsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // Injects the activity once a context is available
  private void initInjection() {
    // ComponentActivity dispatches this at the start of its onCreate, so injected fields are set
    // before PromotionsActivity.onCreate continues past super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  // Component used to inject this activity
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
