package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0_2;

import dagger.hilt.android.internal.managers.g_2;

import app.base.BaseViewFragment;

public abstract class BaseHiltFragment extends BaseViewFragment implements qs.c_2 {
    private volatile g_2 componentManager;
    private ContextWrapper contextWrapper;
    private boolean contextAvailable;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContext() {
        // Built once; later calls keep the first wrapper even after reattachment.
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            contextAvailable = ls.a_2.a(super.getContext());
        }
    }

    /**
     * Returns the component manager for this, initializing a new one if necessary.
     */
    public final g_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so racing threads create only one manager; volatile
                // publishes it.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to provide a custom
     * manager. However, if a custom manager is provided, it must not return null.
     */
    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    /**
     * The casts throw ClassCastException unless F() returns a FragmentInjector and the target is a
     * WalletMaxDebitCardsExceededFragment.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so whichever onAttach overload runs second skips injection.
            injected = true;
            ((FragmentInjector) F()).injectFragment((WalletMaxDebitCardsExceededFragment) qs.e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when no context is attached and none was recorded as available.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(g_2.c(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        {
            ContextWrapper wrapper = contextWrapper;
            // Fails if this instance is reattached to a different activity than its existing
            // wrapper's.
            qs.d_2.d(
                    wrapper == null || g_2.d(wrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.");
        }
        initContext();
        injectIfNeeded();
    }

    @Override
    public x0_2.b_2 getDefaultViewModelProviderFactory() {
        return os.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object F() {
        return getComponentManager().F();
    }
}
