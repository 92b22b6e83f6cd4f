/*
 * Gives PinEntryFragment the same attach-time Hilt setup: one cached ContextWrapper built from the
 * base context, a getContext that returns it, a wrapped layout inflater, and an inject call that
 * runs at most once. inject passes this fragment, cast to PinChangeStartFragment, to
 * openPinChangeStart on the component cast to PinChangeNavigator. Both onAttach overloads call
 * super first, then ensureContext, then inject. onAttach(Activity) also checks that any existing
 * wrapper belongs to the new activity.
 */
package co.dorrevia.debitcards.ui.managecard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.hilt.PinEntryFragment;

import dagger.hilt.internal.UnsafeCasts;

import app.debitcards.ui.PinChangeNavigator;
import app.debitcards.ui.PinChangeStartFragment;

public abstract class HiltManageCardSupportFragment extends PinEntryFragment {
    private ContextWrapper contextWrapper3;
    private boolean hasParentContext;
    private boolean injected3 = false;

    private void ensureContext() {
        if (contextWrapper3 == null) {
            contextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // The flag is set before the call, so a repeated attach never calls openPinChangeStart a
        // second time.
        if (!injected3) {
            injected3 = true;
            ((PinChangeNavigator) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).openPinChangeStart((PinChangeStartFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: before any attach, super.getContext() is null and hasParentContext is false, so
        // this returns null rather than building a wrapper around null.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        } else {
            ensureContext();
            return contextWrapper3;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper3;
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
