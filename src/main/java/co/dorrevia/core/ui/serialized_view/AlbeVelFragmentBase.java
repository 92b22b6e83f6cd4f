/*
 * Wraps the fragment's context through FragmentComponentManager and injects the fragment as
 * DataInitializedAlbeVelFragment once, from whichever onAttach overload runs. Both onAttach
 * methods build the wrapper before injecting. getContext and the layout inflater hand out wrapped
 * contexts, so lookups made from them resolve through the fragment's component. The component
 * manager is created lazily under a lock.
 */
package co.dorrevia.core.ui.serialized_view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Fragment base that wraps the context and injects DataInitializedAlbeVelFragment once on
 * attach.
 */
public abstract class AlbeVelFragmentBase extends AlbeVelFragment2 implements dagger.hilt.internal.GeneratedComponentManager {
  /** @see FragmentComponentManager */
  private ContextWrapper componentContext;

  /**
   * Set from a Hilt flag when the wrapper is first built. When true, getContext keeps returning
   * the wrapper even after the fragment's own context is gone.
   */
  private boolean isHiltCompatContext;

  /** @see FragmentComponentManager */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltCompatContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context, as on a detached fragment, this returns null instead of wrapping null.
    // The exception is when the compatibility flag was set.
    if (super.getContext() == null && !isHiltCompatContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized(componentLock) {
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

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AlbeVelInjector) generatedComponent()).inject((DataInitializedAlbeVelFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the context of the base inflater, so views inflated through it see the component-aware
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects attaching to a different activity than the one the cached wrapper was built for,
    // since a retained fragment would otherwise keep a stale context.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
