/*
 * Hilt wiring for the calculator dialog: it wraps the base context once, injects members once
 * through CalculatorInjector as a BranoDorFragment, and serves getContext and layout inflation
 * through the Hilt wrapper. Both onAttach overloads build the wrapper before injecting.
 */
package branodor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseDialog extends BaseBranoDorFragment {
    private ContextWrapper componentContext2;
    private boolean hasHiltContext2;
    /**
     * Guards inject so members are injected on the first attach only.
     */
    private boolean injected8 = false;

    /**
     * Initialization of the ContextWrapper.hilt.
     */
    private void ensureComponentManager() {
        if (componentContext2 == null) {
            componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When true, getContext keeps returning the cached wrapper even after the base context
            // turns null.
            hasHiltContext2 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Inject the Fragment when the Fragment is attached to a Context.
     * Must be idempotent.
     */
    @Override
    protected void inject() {
        if (!injected8) {
            injected8 = true;
            ((CalculatorInjector) ((GeneratedComponentManager)
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
                    ((BranoDorFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Null while the base context is null, unless the flag recorded by ensureComponentManager
        // was true.
        if (super.getContext() == null && !hasHiltContext2) {
            return null;
        }
        ensureComponentManager();
        return componentContext2;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), /* fragment */ this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper v = componentContext2;
        // Throws if the fragment is attached again to an activity other than the one the existing
        // wrapper was built for.
        dagger.hilt.internal.Preconditions.checkState(v == null
                        || FragmentComponentManager.findActivity(v) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
