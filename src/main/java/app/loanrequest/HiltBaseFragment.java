/*
 * Adds Hilt injection to the loan-requested screen. On attach it wraps the host context and lazily
 * builds a component manager. It then casts the generated component to LoanRequestedInjector and
 * injects the concrete fragment once. getContext and the layout inflater both return Hilt's
 * context wrapper, so views inflated here can reach injected dependencies. The default ViewModel
 * factory is replaced with Hilt's fragment factory.
 */
package app.loanrequest;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.rewards.RewardsRepaymentFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class HiltBaseFragment extends RewardsRepaymentFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach or the first non-null getContext call, then reused for the rest of
     * the fragment's life.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the value of Hilt's fragment getContext-fix-disabled flag, read when the wrapper is
     * built; while true, getContext keeps returning the wrapper even after the fragment loses its
     * host context.
     */
    private boolean hasContextWrapper;
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile field and componentLock make sure only one manager is
     * created even if two threads ask for it first at the same time.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The injected flag means whichever onAttach overload runs first does the injection, and later
     * attaches leave the fields alone.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;

            LoanRequestedInjector injector = (LoanRequestedInjector) generatedComponent();
            LoanRequestedFragment self = UnsafeCasts.unsafeCast(this);
            injector.inject(self);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and the flag is false; otherwise it
        // builds the wrapper if needed and hands it out.
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context too, so views inflated through this inflater see the
        // fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails if the fragment is attached again to a different activity, because the wrapper and
        // the injected objects are tied to the first one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
