/*
 * Gives InvestmentAndLoanDetailsFragment its dependencies through Hilt. Attaching wraps the host
 * context in a component-aware ContextWrapper, which is never rebuilt once set. It then calls
 * SecuredLoanFragmentInjector.inject once on the component of a lazily created
 * FragmentComponentManager. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * all route through Hilt, so views and view models resolve against this fragment's component.
 */
package lending.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseTrackedFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * This is an internal base class created by Hilt to handle injection in Fragments. Do not use.
 *
 */
public abstract class InjectableSecuredLoanFragment extends BaseTrackedFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper hiltContext;

  private boolean hasBaseContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  InjectableSecuredLoanFragment(int layoutRes) {
    super(layoutRes);
  }

  private void ensureBaseContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded together with the wrapper. When the flag is true, getContext keeps returning the
      // wrapper after super.getContext() turns null; when false, it returns null then.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the generated component manager that manages the component that this
   * {@code Fragment} depends on.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the single manager visible to all threads,
    // and the check under componentLock prevents duplicate creation.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Flag first, then inject. The casts require this object to be an
   * InvestmentAndLoanDetailsFragment and the component to implement SecuredLoanFragmentInjector,
   * or ClassCastException is thrown.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((SecuredLoanFragmentInjector)generatedComponent()).inject((InvestmentAndLoanDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: no wrapped context to hand out.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureBaseContext();
    return hiltContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureBaseContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when the kept wrapper points to a different activity than this
    // attach.
    Preconditions.checkState(
        hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureBaseContext();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Called only from componentManager, at most once per fragment; subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass default factory passed in here.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
