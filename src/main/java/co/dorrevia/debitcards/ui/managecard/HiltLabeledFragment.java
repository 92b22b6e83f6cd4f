/*
 * Adds Hilt injection and a fragment-bound context to BaseLabeledFragment. On attach it builds one
 * ContextWrapper around the base context, caches it, and then runs injectIfNeeded, which a flag
 * keeps to at most one call. getContext returns that cached wrapper, and onGetLayoutInflater wraps
 * the inflater the same way, so lookups go through this fragment's component. Both onAttach
 * overloads share the wrapper and flags, and onAttach(Activity) rejects a second attach to a
 * different activity.
 */
package co.dorrevia.debitcards.ui.managecard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import co.dorrevia.debitcards.ui.BaseLabeledFragment;

import app.debitcards.ui.ManageCardListener;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltLabeledFragment extends BaseLabeledFragment {
    /**
     * Built on first need and kept for the fragment's lifetime; nothing here clears it, so a
     * re-attach reuses it.
     */
    private ContextWrapper contextWrapper2;
    /**
     * Read from the Hilt flag when the wrapper is built; while it is false, getContext returns
     * null whenever the base context is null, such as before the first attach.
     */
    private boolean hasParentContext;
    private boolean injected2 = false;

    HiltLabeledFragment(int layout) {
        super(layout);
    }

    /**
     * Must run after super.onAttach because it reads super.getContext(); the null check keeps it
     * to a single build.
     */
    private void initContextWrapper() {
        if (contextWrapper2 == null) {
            contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectIfNeeded() {
        // The flag is set before the call, so a nested or repeated attach never calls
        // onManageCardEvent twice; the component, cast to ManageCardListener, receives this
        // fragment cast to ManageCardFragment.
        if (!injected2) {
            injected2 = true;
            ((ManageCardListener) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).onManageCardEvent((ManageCardFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasParentContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper2;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment, not only to
        // the activity.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The base onAttach(Context) calls this overload when the host is an activity, so the cache
     * and flag keep that second pass from wrapping or injecting again.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper2;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
