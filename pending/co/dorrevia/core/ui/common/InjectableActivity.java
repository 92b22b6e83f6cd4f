package co.dorrevia.core.ui.common;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Injects once, as soon as a context is available, which is before onCreate runs.
 */
abstract class InjectableActivity extends BaseActivity implements qs.c_2 {
  // Component manager for injection
  private volatile a_2 componentManager;

  // Lock for componentManager
  private final Object componentLock = new Object();

  // Flag for injection
  private boolean injected = false;

  InjectableActivity() {
    super();
    setupInjection();
  }

  // Lazily creates the component manager
  public final a_2 getComponentManager() {
    // The volatile field and the second check under the lock make sure only one manager is ever
    // created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

    // Perform initial Activity injection
    protected void inject() {
        // The flag makes later context callbacks skip injection.
        if (!injected) {
            injected = true;
            OtpActivityInjector injector = (OtpActivityInjector) F();
            // The cast means only BranchOtpActivity can extend this class. Any other subclass
            // fails here with ClassCastException.
            injector.inject((BranchOtpActivity) qs.e_2.a(InjectableActivity.this));
        }
    }

  // Inject as soon as a context is available
  private void setupInjection() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object F() {
    return getComponentManager().F();
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return os.a_2.a(
            this, super.getDefaultViewModelProviderFactory());
    }
}
