/*
 * Base activity that performs Hilt field injection as soon as the activity's context becomes
 * available. The constructor registers a context-available listener that calls inject. inject
 * builds the ActivityComponentManager lazily through componentManager, asks it for the generated
 * component and hands this activity to that component. The same manager also backs
 * generatedComponent, and the default ViewModel factory is wrapped with Hilt's activity factory.
 */
package co.dorrevia.core.ui.transaction_history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BranchBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedActivity extends BranchBaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Written only once, under componentLock; volatile so that the unlocked first read in
   * componentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltInjectedActivity () {
    registerContextListener();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag limits injection to one pass even if the listener fires again. The explicit cast
    // means only a TransactionDetailsActivity can be injected here; any other subclass throws
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((TransactionDetailsInjector) generatedComponent()).inject((TransactionDetailsActivity) UnsafeCasts.unsafeCast(this));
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
    return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
  }
}
