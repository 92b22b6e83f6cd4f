/*
 * Supplies the Hilt setup for LoanDisbursedFragment: it wraps the fragment's context, lazily
 * builds one FragmentComponentManager and injects the fragment once through
 * LoanDisbursedComponent. Both attach paths call initComponentContext before injectOnce, so the
 * wrapped context exists before the component is requested. The layout inflater and the default
 * ViewModel factory are also routed through Hilt.
 */
package app.lending;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.rewards.RewardsRepaymentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltFragmentBase extends RewardsRepaymentFragment implements GeneratedComponentManager<Object> {

  private ContextWrapper componentContext;
  private boolean contextInjected;
  /**
   * Volatile so that the double-checked locking in getComponentManager publishes a fully built
   * manager; lock ensures only one manager is created.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object lock = new Object();
  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When this flag check returns true, getContext keeps returning the cached wrapper even
      // after super.getContext() becomes null on detach.
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  protected void injectOnce() {
    // Both onAttach overloads call this, and Fragment.onAttach(Context) itself calls
    // onAttach(Activity) when an activity hosts the fragment, so the flag stops inject from
    // running twice.
    if (!injected) {
      injected = true;
      ((LoanDisbursedComponent) generatedComponent()).inject((LoanDisbursedFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached again with a different context.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(
            componentContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrapping the inflater's context lets views inflated for this fragment reach the fragment's
    // Hilt component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
            this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is returned, built around the superclass default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
