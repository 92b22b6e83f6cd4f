package alritra;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0_2;

import app.base.BaseTrackedFragment;

import dagger.hilt.android.internal.managers.g_2;

import ls.a_2;

import qs.c_2;
import qs.d_2;

public abstract class HiltLayoutFragment extends BaseTrackedFragment implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean injected;

    private volatile g_2 componentManager;

    private final Object componentLock = new Object();

    HiltLayoutFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private boolean injectedFlag = false;

    /**
     * The first call fixes the wrapper and the injected value, and later calls change neither.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            injected = a_2.a(super.getContext());
        }
    }

    /**
     * The volatile read plus the lock with a second null check create the manager once, even when
     * calls race.
     */
    public final g_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Guarded by injectedFlag because both onAttach overloads reach here; the cast targets only
     * AadhaarOtpFragment.
     */
    protected void inject() {
        if (!injectedFlag) {
            injectedFlag = true;
            ((AadhaarOtpFragmentInjector) F()).inject((AadhaarOtpFragment) qs.e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only without a base context and with injected false. Otherwise it lazily
        // builds and returns the wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Layouts inflate through a context wrapped around this fragment.
        return LayoutInflater.from(g_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The check fails when an existing wrapper belongs to a different activity; a first attach
        // always passes.
        d_2.d(
                wrapper == null || g_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object F() {
        return componentManager().F();
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public x0_2.b_2 getDefaultViewModelProviderFactory() {
        return os.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

}
