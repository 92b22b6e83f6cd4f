/*
 * Gives the detail fragment Hilt dependency injection by wrapping its context and layout inflater
 * with a FragmentComponentManager and injecting once on attach. componentManager() builds the
 * manager lazily under a lock, and generatedComponent() hands out its component. injectOnce casts
 * that component to PendingPaymentListener and calls bindFragment. getContext and both onAttach
 * overloads share the lazily made componentContext wrapper, and the injected flag keeps injection
 * from running twice.
 */
package app.repayment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.rewards.RewardsRepaymentFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class Hilt_DetailFragment extends RewardsRepaymentFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper after detach. It is set from FragmentGetContextFix
   * when the context is first wrapped.
   */
  private boolean baseContextReady;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Uses double-checked locking on the volatile field, so concurrent first callers still get a
   * single manager created through createComponentManager.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectOnce() {
    // AndroidX calls onAttach(Activity) from onAttach(Context), so both overloads reach this
    // method; the flag makes only the first call inject. The cast of this to
    // PendingPaymentFragment2 succeeds only when the runtime object is that subclass.
    if (!injected) {
      injected = true;
      ((PendingPaymentListener) generatedComponent()).bindFragment((PendingPaymentFragment2) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null, so this returns null. After detach, it returns
    // null unless baseContextReady was set, in which case the wrapper already built is returned.
    if (super.getContext() == null && !baseContextReady) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so inflated views get a context tied to this fragment's component rather
    // than the bare activity.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // componentContext survives detach, so a second attach to a different activity fails this
    // check with IllegalStateException. A first attach, or a re-attach to the same activity,
    // passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectOnce();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Puts Hilt's fragment factory in front of the default one, so ViewModels this fragment
    // requests can be injected.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
