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

public abstract class HiltLayoutDialogFragment extends BaseTrackedFragment implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean injected;

    private volatile g_2 componentManager;

    private final Object componentLock = new Object();

    HiltLayoutDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private boolean injectedFlag = false;

    /**
     * Wraps the base context a single time. Once the wrapper exists, both it and injected stay as
     * first set.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            injected = a_2.a(super.getContext());
        }
    }

    /**
     * The manager is created lazily under the lock. The volatile field lets the unlocked fast path
     * see a finished object.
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
     * Each onAttach overload calls this, and injectedFlag keeps injection to a single run per
     * instance.
     */
    protected void inject() {
        if (!injectedFlag) {
            injectedFlag = true;
            ((VerificationTypeInjector) F()).inject((VerificationTypeFragment) qs.e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Only a missing base context combined with injected being false yields null. Otherwise
        // the wrapper is returned.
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
        // The inflater comes from a context wrapped around this fragment.
        return LayoutInflater.from(g_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet or it wraps this same activity. A different activity
        // fails the check.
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
