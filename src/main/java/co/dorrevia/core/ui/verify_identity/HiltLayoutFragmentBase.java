/*
 * Gives a layout-based fragment Hilt injection. The constructor passes a layout id to
 * BaseTrackedFragment. On attach the host context is wrapped once through FragmentComponentManager
 * and inject() runs. inject() casts the lazily built component to SelfieFragmentListener and calls
 * onSelfieFragmentAttached with this fragment as a LivenessCaptureFragment. getContext and the
 * layout inflater return the wrapped context so inflated views see the fragment component. A null
 * check and the injected flag limit wrapping and injection to one run per instance.
 */
package co.dorrevia.core.ui.verify_identity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.base.BaseTrackedFragment;

/**
 * A fragment built from a layout resource that uses Hilt's field injection.
 */
public abstract class HiltLayoutFragmentBase
    extends BaseTrackedFragment
    implements GeneratedComponentManager<Object> {

  // Context handed out by getContext(), wrapped for the fragment component.
  private ContextWrapper componentContext;
  /**
   * Read once when the wrapper is built. When it is true, getContext keeps returning that wrapper
   * even after super.getContext() turns null.
   */
  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The layout resource id goes unchanged to BaseTrackedFragment, which uses it for this
   * fragment's content.
   */
  HiltLayoutFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The first call builds the wrapper and reads the flag; calls made after componentContext is set
   * leave both unchanged.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Lazily creates the component manager, used by {@link #inject()}.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;

  /**
   * Injects the fields of {@link LivenessCaptureFragment} once.
   */
  protected void inject() {
    // onAttach(Context) and onAttach(Activity) both call this for one attach, so only the first
    // call reaches onSelfieFragmentAttached.
    if (!injected) {
      injected = true;
      ((SelfieFragmentListener) generatedComponent()).onSelfieFragmentAttached(UnsafeCasts.<LivenessCaptureFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Until the first attach disableGetContext is false, so a missing base context returns null
    // instead of wrapping null.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment see the Hilt fragment context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment must not be attached to a second activity.
    ContextWrapper base = this.componentContext;
    // With no wrapper yet this passes. Otherwise the wrapper's activity must be the one now
    // attaching, or checkState fails with the message below.
    Preconditions.checkState(
      base == null || FragmentComponentManager.findActivity(base) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );

    initializeComponentContext();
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
