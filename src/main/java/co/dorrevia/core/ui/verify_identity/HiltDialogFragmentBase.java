/*
 * Gives a dialog fragment Hilt field injection. On attach it wraps the host context once through
 * FragmentComponentManager, reads the get-context flag and calls inject(). inject() casts the
 * lazily built component to VerifyIdentityStatusFragmentInjector and injects this fragment as a
 * VerifyIdentityStatusFragment. getContext and the layout inflater both hand out the wrapped
 * context, so callers and inflated views reach the fragment component. The null check on
 * componentContext and the injected flag keep each step to one run per instance.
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

import app.base.BaseViewFragment;

/**
* A fragment inside an activity or another fragment that uses Hilt's field injection.
*/
abstract class HiltDialogFragmentBase
  extends BaseViewFragment
  implements GeneratedComponentManager<Object> {

  // Context handed out by getContext(), wrapped for the fragment component.
  private ContextWrapper componentContext;
  /**
   * Set together with componentContext. When it is true, getContext keeps returning the wrapper
   * even after super.getContext() has become null.
   */
  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Only the first call, while componentContext is null, builds the wrapper. Later calls keep it,
   * so the wrapper stays tied to the first host context.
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
   * Injects the fields of {@link VerifyIdentityStatusFragment} once.
   */
  protected void inject() {
    // Both onAttach overloads call inject() for a single attach, so this flag turns the second
    // call into a no-op.
    if (!injected) {
      injected = true;
      ((VerifyIdentityStatusFragmentInjector) generatedComponent()).inject(UnsafeCasts.<VerifyIdentityStatusFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach disableGetContext is still false, so a null base context returns
    // null instead of wrapping null.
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
    // The first attach passes because no wrapper exists yet. A later attach passes only when the
    // wrapper resolves to this same activity; otherwise checkState fails with the message below.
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
