/*
 * Connects a fragment to Hilt by wrapping its context in a fragment component wrapper and
 * injecting it once through OtpFragmentComponent as a StartDebitCardRequestFragment. Both onAttach
 * overloads create the wrapper and inject, with the injected flag preventing a second injection.
 * getContext and onGetLayoutInflater hand out wrapped contexts.
 */
package debitcards.request;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.dorrevia.debitcards.ui.BaseLabeledFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentWrapperWithInjector extends BaseLabeledFragment {

    private ContextWrapper contextWrapper;
    /**
     * Set only when the wrapper is created, from Hilt's getContext-fix flag; while false,
     * getContext returns null once the fragment has no base context.
     */
    private boolean hasBaseContext;
    private boolean injected = false;

    HiltFragmentWrapperWithInjector(int layout) {
        super(layout);
    }

    private void initContextWrapper() {
        // Built once; later calls reuse the first wrapper even if the base context changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a nested call does not inject twice. The casts
            // need this object to be a StartDebitCardRequestFragment whose component implements
            // OtpFragmentComponent, otherwise a ClassCastException follows.
            injected = true;
            ((OtpFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((StartDebitCardRequestFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach hasBaseContext is false, so an unattached fragment returns null
        // instead of a wrapper around null.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with the message when the existing wrapper belongs to a different activity; a
        // first attach or a re-attach to the same activity passes.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
