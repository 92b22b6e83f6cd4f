/*
 * Hilt base for the FAQ topics fragment. On attach, it wraps the host context once and injects the
 * fragment through FaqTopicsFragmentComponent, taken from a lazily built FragmentComponentManager.
 * getContext() and the layout inflater both hand out Hilt context wrappers tied to this fragment.
 * ViewModel lookups use Hilt's fragment factory around the superclass default.
 */
package co.dorrevia.core.ui.faq;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseScreenFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class FaqTopicsFragmentComponentBase extends BaseScreenFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Built once from the first host context and never reset in this class, so later attaches keep
   * reusing the first wrapper.
   */
  private ContextWrapper componentContext;

  // Decides whether getContext() may hand out the wrapped context while the fragment is detached.
  private boolean hasContextFlag;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same host context when the wrapper is created, so both fields are set
      // together.
      hasContextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager, a factory used to create the hilt component.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment once, when it is first attached.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FaqTopicsFragmentComponent) this.generatedComponent()).inject((FaqTopicsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null, so the wrapper is withheld unless the flag allows
    // it.
    if (super.getContext() == null && !hasContextFlag) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Android's onAttach(Context) also calls onAttach(Activity), so inject() runs twice and the
    // injected flag makes the second call do nothing.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapper is built around the superclass inflater on each call instead of reusing
    // componentContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // An existing wrapper must belong to the activity now attaching; re-attaching a retained
    // fragment to a different activity fails this check.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
