package co.dorrevia.core.ui.serialized_view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Base that injects SerializedNativeFragmentHolderActivity once, as soon as a context becomes
 * available.
 */
public abstract class SerializedNativeFragmentHolderActivityBase extends BaseActivity implements qs.c_2 {
  /** @see dagger.hilt.android.internal.managers.a_2 */
  private volatile a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  SerializedNativeFragmentHolderActivityBase() {
    registerInjectListener();
  }

  /**
   * Double-checked lazy creation. The volatile field lets other threads see a fully built manager.
   */
  public final a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  protected void injectIfNeeded() {
    // The flag keeps injection to one run if the listener fires again.
    if (!injected) {
      injected = true;
      ((SerializedNativeFragmentHolderInjector) F()).inject((SerializedNativeFragmentHolderActivity) qs.e_2.a(this));
    }
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void a(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object F() {
    return getComponentManager().F();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return os.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
