/*
 * Gives the bottom sheet a Hilt-aware context and component. getContext returns a wrapper around
 * the host context that is created once. The component manager is built lazily under a lock.
 * Either onAttach overload creates the wrapper and then injects fields, and a flag keeps injection
 * to a single run. Layout inflation uses a wrapped context too, and view models get Hilt's default
 * factory wrapped around the fragment's own.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog2.BaseBottomSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** Base class that wraps the fragment's context and injects its fields when it is attached. */
abstract class Hilt_CountryPickerBottomSheet extends BaseBottomSheet implements GeneratedComponentManager<Object> {
  /**
   * Created on the first initContext call once the fragment has a host context, then reused.
   */
  private ContextWrapper componentContext;

  /**
   * Set from Hilt's FragmentGetContextFix flag. When true, getContext keeps returning the wrapper
   * even after the superclass context becomes null.
   */
  private boolean contextAvailable;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked, so concurrent first calls still create a single manager.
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
   * Creates the component manager. This method can be overridden to change the creation process.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no host context and the flag above is false.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so the second onAttach overload and any later attach do
      // not inject again.
      injected = true;
      ((CountryPickerBottomSheet_GeneratedInjector) generatedComponent()).inject(
          ((CountryPickerBottomSheet) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views get a context wrapped around this fragment, so they can reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws if an existing wrapper belongs to a different activity, that is, if the fragment is
    // attached to a second activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
