package hilt.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment extends BaseViewFragment implements qs.c_2 {
    private boolean componentInjected;
    private boolean injected;
    private final Object lock;
    /**
     * volatile so the unlocked first check in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;

    public HiltBaseFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Built once, on first need, then reused by getContext and both onAttach overloads.
     */
    private void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.b(super.getContext(), this);
            this.componentInjected = ls.a_2.a(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
        if(this.componentManager == null) {
            // Checked again under the lock so two threads never both create a manager.
            synchronized(this.lock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // With no base context and componentInjected false, returns null instead of building a
        // wrapper.
        if(super.getContext() == null && !this.componentInjected) {
            return null;
        }

        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return os.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object F() {
        return this.getComponentManager().F();
    }

    protected void inject() {
        // The flag stops a second injection, since both onAttach overloads reach here.
        if(!this.injected) {
            this.injected = true;
            ((MaxDebitCardsExceededFragmentInjector) this.F()).injectMaxDebitCardsExceededFragment((MaxDebitCardsExceededFragment) qs.e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // sameContext turns false when the wrapper was built for a different activity than this
        // one.
        if(wrapper != null && FragmentComponentManager.d(wrapper) != activity) {
            sameContext = false;
        }

        qs.d_2.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.c(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
