package alritra;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0_2;

import app.dialog2.BaseBottomSheet;

import dagger.hilt.android.internal.managers.g_2;

import ls.a_2;

import qs.c_2;
import qs.d_2;

public abstract class HiltFragment extends BaseBottomSheet implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean injected;

    private volatile g_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injectedFlag = false;

    /**
     * The base context is wrapped only once. Later calls keep the first wrapper and the injected
     * value read at that time.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            injected = a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile field plus the lock ensure createComponentManager runs
     * once, even when calls race.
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

    @Override
    public Context getContext() {
        // Null only when there is no base context and injected is false. Otherwise the wrapper is
        // returned, never the raw base context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    protected void inject() {
        // Both onAttach overloads call inject, so this flag limits injection to one run.
        if (!injectedFlag) {
            injectedFlag = true;
            ((OptionDialogCallback) F()).onOptionDialogReady( (AadhaarOptionDialog) qs.e_2.a(this));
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
        // Inflation uses a context wrapped around this fragment.
        return LayoutInflater.from(g_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Reattaching to a different activity fails this check; reattaching to the same one
        // passes.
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
