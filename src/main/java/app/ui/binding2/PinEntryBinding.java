/*
 * Wraps a view that is itself a PinEntryLayout, with no inflate method and no child lookups.
 */
package app.ui.binding2;

import android.view.View;

import co.dorrevia.core.ui.pin.PinEntryLayout;

import androidx.viewbinding.ViewBinding;

public final class PinEntryBinding implements ViewBinding {
    private final PinEntryLayout rootView;

    public final PinEntryLayout pinEntryLayout;

    private PinEntryBinding(PinEntryLayout rootView, PinEntryLayout pinEntry) {
        this.rootView = rootView;
        this.pinEntryLayout = pinEntry;
    }

    public PinEntryLayout getRoot() {
        return rootView;
    }

    public static PinEntryBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Root and pinEntryLayout are the same object, and any other view type fails the cast.
        return new PinEntryBinding((PinEntryLayout) rootView, (PinEntryLayout) rootView);
    }
}
