/*
 * Gives a bottom sheet Hilt field injection. Attaching wraps the host context once through
 * FragmentComponentManager, records the get-context flag and calls inject(). inject() casts the
 * lazily created component to KycPromptListener and calls onKycPromptReady with this sheet as a
 * KycPromptDialogFragment. getContext and onGetLayoutInflater return the wrapper, so the sheet's
 * views and callers resolve from the fragment component. The null check on componentContext and
 * the injected flag keep wrapping and injection to once per instance.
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

import app.dialog2.BaseBottomSheet;

/**
 * A bottom sheet inside an activity or another fragment that uses Hilt's field injection.
 */
public abstract class HiltPreferenceFragmentBase
    extends BaseBottomSheet
    implements GeneratedComponentManager<Object> {

  // Context handed out by getContext(), wrapped for the fragment component.
  private ContextWrapper componentContext;
  /**
   * Captured when the wrapper is created. True means getContext still returns the wrapper after
   * the sheet loses its base context.
   */
  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * A wrapper is built only while componentContext is null, so a second attach reuses the one from
   * the first attach.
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

  @Override
  public Context getContext() {
    // Before any attach the flag is false, so a null base context gives null instead of a wrapper
    // around null.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private boolean injected = false;

  /**
   * Injects the fields of {@link KycPromptDialogFragment} once.
   */
  protected void inject() {
    // Both onAttach overloads call this for a single attach, and the flag lets only the first call
    // reach onKycPromptReady.
    if (!injected) {
      injected = true;
      ((KycPromptListener) generatedComponent()).onKycPromptReady(UnsafeCasts.<KycPromptDialogFragment>unsafeCast(this));
    }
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
    // The first attach passes with no wrapper yet. A later attach must resolve to the same
    // activity, or checkState fails with this message.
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
