/*
 * Connects the fragment to its Hilt component. On attach it wraps the host context so that lookups
 * reach the component, then injects the fragment's fields through FragmentInjector once. The
 * component manager is created lazily on first use and shared across threads. Layout inflaters and
 * the ViewModel factory are also routed through the component.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.rewards.RewardsRepaymentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class that wires LoanRepaidFragment into the Hilt component.
 */
abstract class HiltBaseFragment extends RewardsRepaymentFragment implements GeneratedComponentManagerHolder {
  // Context returned from getContext().
  private ContextWrapper componentContext;

  // When set, getContext() keeps returning the wrapper even if the fragment has no context.
  private boolean usesHiltContext;

  // Created lazily, see getComponentManager().
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Builds the wrapper only the first time, so later attach calls keep the same wrapper;
   * onAttach(Activity) relies on this to detect reattachment to another activity.
   */
  private void initContextWrapper()  {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  /**
   * Double-checked locking: the volatile field lets readers skip the lock once it is set, and the
   * second null check inside the lock stops two threads from each creating a manager.
   */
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

protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

/**
 * Both onAttach overloads can run for one attach, so the injected flag limits field injection to a
 * single call.
 */
protected void inject() {
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectLoanRepaidFragment((LoanRepaidFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null, as a plain Fragment does; otherwise the wrapper is built
    // on demand and returned.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrapping the inflater's context gives views inflated by this fragment the component-aware
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  // The Fragment must not be attached to a different Activity
  // than the one it was originally attached to.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

private boolean injected;

@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so ViewModels requested from this fragment can be
    // created by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
  }
}
