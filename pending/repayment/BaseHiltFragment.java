package repayment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0_2;

import app.rewards.RewardsRepaymentFragment;

import dagger.hilt.android.internal.managers.g_2;

import ls.a_2;

/**
 * Hilt base for the receipt fragment: wraps the context, owns the component manager and injects
 * members once.
 */
abstract class BaseHiltFragment extends RewardsRepaymentFragment
        implements qs.c_2 {

    private ContextWrapper contextWrapper;
    private boolean contextInitialized;
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Ensure that the context wrapper has been added.
     */
    private void initComponentContext() {
        // The first call wins; later calls keep the existing wrapper.
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            contextInitialized = a_2.a(super.getContext());
        }
    }

    public final g_2 getComponentManager() {
        // Double check locking with local variable to avoid second read of volatile field.
        g_2 result = componentManager;
        // The volatile field makes a manager created on one thread visible to others.
        if (result == null) {
            synchronized (componentLock) {
                result = componentManager;
                if (result == null) {
                    componentManager = result = createComponentManager();
                }
            }
        }
        return result;
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    /**
     * Injects this fragment's members once.
     */
    protected void inject() {
        // Both onAttach overloads call this, so the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((RepaymentReceiptComponent) F()).inject((RepaymentReceiptFragment) qs.e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attachment there is no context to wrap, so null is returned unless
        // contextInitialized is set.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped context, so they can use this fragment's component.
        return LayoutInflater.from(g_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fragment re-attached to a different activity fails here, which is why it must not be
        // retained.
        qs.d_2.d(
                (wrapper == null) || (g_2.d(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final Object F() {
        return getComponentManager().F();
    }

    @Override
    public x0_2.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created with injected dependencies.
        return os.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
