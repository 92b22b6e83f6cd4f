/*
 * Supplies the repayment receipt fragment's injection plumbing: a lazily created
 * FragmentComponentManager, a context wrapper that knows the component, and a one-time member
 * injection. Both onAttach overloads build the wrapper before calling inject. inject casts the
 * generated component to RepaymentReceiptComponent and injects the fragment as a
 * RepaymentReceiptFragment. getContext, the layout inflater and the default ViewModel factory are
 * all routed through the component, so views and view models created later can receive injected
 * dependencies.
 */
package repayment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.rewards.RewardsRepaymentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

abstract class BaseHiltFragment extends RewardsRepaymentFragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;
    private boolean contextInitialized;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Ensure that the context wrapper has been added.
     */
    private void initComponentContext() {
        // The wrapper is created once, and later calls keep the first one even if the fragment is
        // attached again.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the fragment getContext fix is disabled; getContext reads this flag
            // to decide whether to return null while detached.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double check locking with local variable to avoid second read of volatile field.
        FragmentComponentManager result = componentManager;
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment's members once.
     */
    protected void inject() {
        // The flag makes repeated onAttach calls inject only once.
        if (!injected) {
            injected = true;
            ((RepaymentReceiptComponent) generatedComponent()).inject((RepaymentReceiptFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached, returns null unless contextInitialized is true; in that case the
        // existing wrapper is returned or a new one is built.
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
        // Wrapping the inflater's context lets views inflated by this fragment reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects attaching to a different activity, because the existing wrapper and the injected
        // members belong to the first one.
        dagger.hilt.internal.Preconditions.checkState(
                (wrapper == null) || (FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
