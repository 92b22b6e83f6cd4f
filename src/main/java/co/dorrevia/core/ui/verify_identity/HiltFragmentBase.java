/*
 * Gives a plain fragment Hilt field injection. When attached, it builds one ContextWrapper around
 * the host context, records the get-context flag and runs inject(). inject() casts the lazily
 * created component to IdentityOverviewFragmentInjector and injects this fragment as an
 * IdentityOverviewFragment. getContext and onGetLayoutInflater return the wrapped context, so
 * views and callers resolve bindings from the fragment component. Wrapper creation and injection
 * each happen at most once per instance, guarded by a null check and the injected flag.
 */
package co.dorrevia.core.ui.verify_identity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment inside an activity or another fragment that uses Hilt's field injection.
 */
public abstract class HiltFragmentBase
    extends BaseFragment
    implements GeneratedComponentManager<Object> {

  // Context handed out by getContext(), wrapped for the fragment component.
  private ContextWrapper componentContext;
  /**
   * Captured at the same moment as the wrapper. If it is true, getContext hands back the wrapper
   * even after the fragment loses its base context.
   */
  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The wrapper is built only when componentContext is null, so repeated attaches reuse the
   * wrapper from the first one.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Lazily creates the component manager, used by {@link #inject()}.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked: the volatile field is read without locking on the fast path, and the retest
    // under the lock allows only one createComponentManager call.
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
   * Injects the fields of {@link IdentityOverviewFragment} once.
   */
  protected void inject() {
    // Both onAttach(Context) and onAttach(Activity) reach this during one attach, and the flag
    // makes the later call do nothing.
    if (!injected) {
      injected = true;
      ((IdentityOverviewFragmentInjector) generatedComponent()).inject(UnsafeCasts.<IdentityOverviewFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // disableGetContext stays false until the first wrap, so with no base context this returns
    // null rather than building a wrapper.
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
    // This passes when no wrapper exists yet, or when the existing wrapper's activity is the one
    // now attaching. Attaching to another activity makes checkState fail with this message.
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
