/*
 * Hilt base for the debit card activation fragment. When attached, it wraps the host context so
 * the fragment's component can be found from it, then injects the fragment once through the
 * generated component. getContext and the layout inflater hand out wrapped contexts instead of raw
 * ones. The wrapper is built on first need and kept afterwards, and the injected flag stops the
 * two onAttach overloads from injecting twice.
 */
package app.debitcard.activation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.dorrevia.debitcards.ui.BaseLabeledFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment extends BaseLabeledFragment {
    /**
     * Copied once from the Hilt flag when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    private boolean hasHostContext;
    private ContextWrapper componentContextWrapper = null;
    private boolean injected = false;

    HiltFragment(int layoutRes) {
        super(layoutRes);
    }

    private void initContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHostContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!this.injected) {
            // Set before the call, so the second onAttach overload or any re-entry skips
            // injection.
            this.injected = true;
            ((FragmentInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DebitCardActivationFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        initContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // A second attach is rejected with IllegalStateException unless it targets the same
        // activity that the existing wrapper was built from.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
