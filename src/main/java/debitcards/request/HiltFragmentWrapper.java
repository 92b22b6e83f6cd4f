/*
 * Connects a fragment to Hilt by wrapping its context in a fragment component wrapper and
 * injecting it once as a DebitCardRequestStatusFragment. Both onAttach overloads create the
 * wrapper and inject. The injected flag stops the second call from injecting again. getContext and
 * onGetLayoutInflater hand out wrapped contexts.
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

public abstract class HiltFragmentWrapper extends BaseLabeledFragment {

    private ContextWrapper contextWrapper;
    /**
     * Set only when the wrapper is created, from Hilt's getContext-fix flag; while it is false,
     * getContext returns null once the fragment has no base context.
     */
    private boolean hasBaseContext;
    private boolean injected = false;

    HiltFragmentWrapper(int layout) {
        super(layout);
    }

    private void initContextWrapper() {
        // Created once: later calls keep the first wrapper even if the base context changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a call made during injection does not inject a
            // second time. The cast fails unless this object is a DebitCardRequestStatusFragment
            // whose component implements FragmentComponent.
            injected = true;
            ((FragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DebitCardRequestStatusFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach hasBaseContext is false, so an unattached fragment gets null
        // rather than a wrapper built around null.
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
        // Inflated views get a context wrapped for this fragment instead of the plain inflater's
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with the message when a wrapper already exists for a different activity; a first
        // attach, or a re-attach to the same activity, passes.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
