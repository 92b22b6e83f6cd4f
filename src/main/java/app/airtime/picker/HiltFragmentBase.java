/*
 * Gives BasePayBillFragment subclasses a Hilt-aware context and one-time field injection. On
 * attach it wraps the host context with FragmentComponentManager, keeps that wrapper for
 * getContext, and then asks the generated component to inject the fragment as a
 * DataBundlePickerFragment. The injected flag makes the injection run once, even when both
 * onAttach overloads fire.
 */
package app.airtime.picker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.rewards.badge.BasePayBillFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends BasePayBillFragment {
    private ContextWrapper contextWrapper;
    private boolean hasHiltContext;
    private boolean injected = false;

    private void attachContextIfNeeded() {
        if (this.contextWrapper == null) {
            // The wrapper is built once and reused. Later attaches keep the first one, and the
            // Activity overload of onAttach checks against it.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((DataBundlePickerInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDataBundlePicker((DataBundlePickerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless hasHiltContext is set. Otherwise it builds the
        // wrapper on demand and returns it in place of the raw context.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        attachContextIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextIfNeeded();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean z = false;
        // A wrapper from an earlier attach whose activity differs from this one makes checkState
        // throw with the message shown.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextIfNeeded();
        injectOnce();
    }
}
