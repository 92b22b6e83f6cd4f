/*
 * Base fragment that connects PhoneVerificationFragment to Hilt. When attached, it wraps the host
 * context with the fragment's component manager and injects its fields once. getContext and the
 * layout inflater both hand out that wrapper, so lookups made through them reach the fragment's
 * component, and the default ViewModel factory is Hilt's fragment factory. The component manager
 * is created lazily and at most once, and injectionDone stops repeated attach callbacks from
 * injecting twice.
 */
package app.verification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import co.dorrevia.core.ui.add_financial_account.AddContactNumberFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableFragment extends AddContactNumberFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean contextInjected;

  private boolean injectionDone = false;

  private ContextWrapper contextWrapper;

  /**
   * Builds the wrapper only on the first call, so later attaches keep the first wrapper; this is
   * why onAttach(Activity) checks that the wrapper belongs to the same activity.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no base context and contextInjected is false. Once a wrapper
    // exists and contextInjected is true, the old wrapper is returned even without a base context.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager componentManager() {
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
    if (!injectionDone) {
      // The flag is set before injecting, so an inject call that throws is not retried on the next
      // attach.
      injectionDone = true;
      FragmentInjector injector = ((FragmentInjector) generatedComponent());
      PhoneVerificationFragment uncheckedFragment = (PhoneVerificationFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.inject(uncheckedFragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
