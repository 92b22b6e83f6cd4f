package co.dorrevia.app.ui.manage_accounts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Same injection pattern as LaunchActivityBase. The cast in inject means only
 * ManageAccountDetailsActivity may extend this class.
 */
abstract class ManageAccountActivityBase extends BaseActivity
    implements qs.c_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  ManageAccountActivityBase() {
    registerInjectionListener();
  }

  /**
   * Double-checked locking on a volatile field, so the manager is created at most once.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // One injection pass even if the context-available event fires again.
    if (!injected) {
      injected = true;
      ((ManageAccountDetailsInjector) F()).inject((ManageAccountDetailsActivity) qs.e_2.a(this));
    }
  }

  private void registerInjectionListener() {
    // Added in the constructor, so fields are set inside super.onCreate before the subclass reads
    // them.
    addOnContextAvailableListener(
        new e.b_2() {
          @Override
          public void a(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object F() {
    return getComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return os.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
