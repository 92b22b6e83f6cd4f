package app.debitcards.ui;

import android.os.Bundle;

import co.dorrevia.core.ui.pin.PinEntryLayout;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;

import databinding.FragmentPinEntryBinding;

import debitcardresources.DebitCardStrings;

import du.c0_2;
import du.j0_2;
import du.j_2;
import du.s_2;

import java.util.Map;

import ku.i_2;

import app.base.hilt.PinEntryFragment;

import st.h0_2;

import v3.b_2;

import st.z_2;

public final class PinChangeConfirmFragment extends PinEntryFragment {
    /**
     * Index 0 is the binding property that getBinding reads through the delegate.
     */
    static final i_2<Object>[] delegatedProperties = {j0_2.g(new c0_2(PinChangeConfirmFragment.class, "binding", "getBinding()Lco/dorrevia/core/databinding/FragmentPinEntryBinding;", 0))};
    public static final PinChangeConfirmArgs Companion = new PinChangeConfirmArgs(null);
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, PinEntryBindingFunction.INSTANCE);
    private String pendingPin;

    private final FragmentPinEntryBinding getBinding() {
        return (FragmentPinEntryBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void setupLayout() {
        super.setupLayout();
        // This key must match the one written in buildArguments. Without a label, the default
        // descriptions stay.
        String label = getLabel("PinUpdateFragment.caption_confirm_labels");

        if (label != null) {
            PinEntryLayout pinEntryLayout = getBinding().pinEntryLayout;
            s_2.g(pinEntryLayout, "binding.pinEntryLayout");
            PinEntryLayout.configureDescriptions(pinEntryLayout, null, null, 4, 3, null);
            getBinding().pinEntryLayout.setSecondaryDescriptionText(label);
        }
    }

    // The first entry is kept and must be repeated; a mismatch resets the flow
    @Override
    public void onPasscodeEntered(String pin) {
        s_2.h(pin, "pin");
        String pendingPin = this.pendingPin;

        // The first entry is stored, and the field is cleared after 500 ms so it can be typed
        // again.
        if (pendingPin == null) {
            this.pendingPin = pin;
            getBinding().pinEntryLayout.clearPinAfter(500L);

            getBinding().pinEntryLayout.fadeOutDescription(() -> {
                PinEntryLayout pinEntryLayout = getBinding().pinEntryLayout;
                s_2.g(pinEntryLayout, "binding.pinEntryLayout");
                PinEntryLayout.resetPinEntry(pinEntryLayout, null, 1, null);
                getBinding().pinEntryLayout.setErrorText(null);

                return h0_2.a;
            });
        } else if (s_2.d(pendingPin, pin)) {
            super.onPasscodeEntered(pin);
        } else {
            // Clearing this means the next entry counts as a new first entry.
            this.pendingPin = null;
            onMessage(getString(DebitCardStrings.pinsDoNotMatch));

            getBinding().pinEntryLayout.fadeOutSecondaryDescription(() -> {
                PinEntryLayout pinEntryLayout = getBinding().pinEntryLayout;
                s_2.g(pinEntryLayout, "binding.pinEntryLayout");
                PinEntryLayout.showPinError(pinEntryLayout, null, 1, null);

                return h0_2.a;
            });
        }
    }

    @Override
    public String screenName() {
        return "branch_debit_cards_pin_change_confirm";
    }

    public static final class PinChangeConfirmArgs {
        public final Bundle buildArguments(Map<String, ? extends com.google.gson.j_2> extras) {
            s_2.h(extras, "extras");
            // A missing extra is stored as the literal text "null", not as an absent key.
            Bundle bundle = b_2.a(z_2.a("PinUpdateFragment.caption_confirm_labels", String.valueOf(extras.get("caption_confirm_labels"))));
            // Added after the caption, so a base argument with the same key replaces it.
            bundle.putAll(PinEntryFragment.Companion.buildArguments(extras));

            return bundle;
        }

        private PinChangeConfirmArgs() {}

        public PinChangeConfirmArgs(j_2 defaultConstructorMarker) {
            this();
        }
    }
}
