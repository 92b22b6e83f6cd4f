package co.dorrevia.app.ui.invite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseScreenFragment;

import dagger.hilt.android.internal.managers.g_2;

import qs.d_2;
import qs.e_2;

/**
 * Injects InviteFragment on attach and serves a wrapped context and inflater.
 */
abstract class InviteBaseFragment extends BaseScreenFragment implements qs.c_2 {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  private volatile g_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initializeContext() {
    // Wrapper and flag are computed once, from the first attached context.
    if (contextWrapper == null) {
      contextWrapper = g_2.b(super.getContext(), this);
      disableGetContextFix = ls.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, and this returns null unless disableGetContextFix was
    // set when the wrapper was built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated from an inflater rebuilt around g_2.c's result rather than the host's
    // own.
    return LayoutInflater.from(g_2.c(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A second attach must use the same activity; a different one fails this check.
    d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  public final g_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  protected void inject() {
    // Fields are set once; later attaches do not reinject.
    if (!injected) {
      injected = true;
      ((InviteFragmentInjector) F()).injectFragment(((InviteFragment) e_2.a(this)));
    }
  }

  @Override
  public final Object F() {
    return getComponentManager().F();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return os.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
