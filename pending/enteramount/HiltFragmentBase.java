package enteramount;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0_2;

import app.rewards.badge.BaseRewardBadgeFragment;

import dagger.hilt.android.internal.managers.g_2;

public abstract class HiltFragmentBase extends BaseRewardBadgeFragment implements qs.c_2 {
    private ContextWrapper contextWrapper;
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private boolean hasInjectedContext;

    HiltFragmentBase(int i) {
        super(i);
    }

    /**
     * Builds the wrapper only once. Later calls keep the first one, even if super.getContext() has
     * changed since.
     */
    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = g_2.b(super.getContext(), this);
            this.hasInjectedContext = ls.a_2.a(super.getContext());
        }
    }

    public final g_2 getComponentManager() {
        // Double-checked locking. The field is volatile so that a thread skipping the lock still
        // sees the fully assigned manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null before attach unless hasInjectedContext was set by an earlier
        // initializeContext.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(g_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on first attach, when no wrapper exists yet, or when the existing
        // wrapper resolves to this same activity.
        qs.d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override // qs.c_2
    public final Object F() {
        return getComponentManager().F();
    }

    @Override // androidx.fragment.app.Fragment
    public x0_2.b_2 getDefaultViewModelProviderFactory() {
        return os.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Both onAttach overloads call this method, and the flag keeps injection to a single run
        // per instance.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) F()).inject((EnterAmountFragment) qs.e_2.a(this));
        }
    }
}
