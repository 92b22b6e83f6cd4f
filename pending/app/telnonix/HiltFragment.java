package app.telnonix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0_2;

import dagger.hilt.android.internal.managers.g_2;

import app.rewards.RewardsRepaymentFragment;

import qs.c_2;
import qs.d_2;
import qs.e_2;

/**
 * Subclasses must be TelnoNixFragment, because inject casts this fragment to that type.
 */
public abstract class HiltFragment extends RewardsRepaymentFragment implements c_2 {
  private final Object componentLock = new Object();

  private volatile g_2 componentManagerInstance;

  private void ensureComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = g_2.b(super.getContext(), this);

      contextReady = ls.a_2.a(super.getContext());
    }
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
   * and the lock ensures only one manager is ever created.
   */
  public final g_2 componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  private ContextWrapper contextWrapper;

  private boolean contextReady;

  private boolean injected = false;

  @Override
  public final Object F() {
    return componentManager().F();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public Context getContext() {
    // Before attach, with no base context and no component context ready, this returns null
    // instead of wrapping a null context.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  /**
   * Both onAttach overloads call this, so the flag keeps injection to a single run.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OffersFragmentInjector) F())
          .injectFields((TelnoNixFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(g_2.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A second attach with a different activity than the one already wrapped fails here; the
    // fragment must not be retained across activities.
    d_2.d(wrappedActivity == null
            || g_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public x0_2.b_2 getDefaultViewModelProviderFactory() {
    return os.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }
}
