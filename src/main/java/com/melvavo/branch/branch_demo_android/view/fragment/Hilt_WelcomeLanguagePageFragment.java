/*
 * Hooks Hilt injection into a plain androidx Fragment subclass. On attach it wraps the host
 * context through FragmentComponentManager and injects WelcomeLanguagePageFragment's members once,
 * using the component of a manager built lazily. getContext returns the wrapper and
 * onGetLayoutInflater inflates through a wrapped context. The default ViewModel factory is passed
 * through Hilt's fragment factories.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WelcomeLanguagePageFragment extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Read from the FragmentGetContextFix flag when the wrapper is created; a true value keeps
   * getContext returning the wrapper with no base context.
   */
  private boolean isHiltContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Keeps member injection to one run, since both onAttach overloads call inject.
   */
  private boolean injected = false;

  private void initializeContext() {
    // Builds the wrapper only once; it is never cleared, so later attaches reuse it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Reports null before attach or after detach unless the flag was set.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the parent inflater's context on every call so inflated views see a context tied to
    // this fragment's component.
    LayoutInflater cloneInContext = LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    return cloneInContext;
  }

  Hilt_WelcomeLanguagePageFragment() {
    super();
  }

  Hilt_WelcomeLanguagePageFragment(int contentLayoutId) {
    // Hands the layout id to Fragment, which inflates it as the fragment's view.
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach must be to the activity the stored wrapper was built on, or this state check
    // fails.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  // Runs member injection at most once.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WelcomeLanguagePageFragment_GeneratedInjector) generatedComponent()).inject((WelcomeLanguagePageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Only reached by the thread that finds the field still null under the lock, so one
          // manager is created.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
