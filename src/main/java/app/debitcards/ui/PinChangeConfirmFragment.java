/*
 * Confirmation step of a PIN change: the PIN must be entered twice, and only a matching second
 * entry reaches the base PinEntryFragment handler. pendingPin carries the first entry between
 * calls. The view binding is resolved lazily through bindingDelegate. PinChangeConfirmArgs builds
 * the argument Bundle whose caption key setupLayout reads back.
 */
package app.debitcards.ui;

import com.melvavo.branch.branch_demo_android.R;
import android.os.Bundle;

import co.dorrevia.core.ui.pin.PinEntryLayout;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;

import app.ui.binding2.PinEntryBinding;


import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.reflect.KProperty;

import app.base.hilt.PinEntryFragment;

import kotlin.Unit;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

public final class PinChangeConfirmFragment extends PinEntryFragment {
    /**
     * Property reference passed to the delegate's getValue so it can resolve the binding property;
     * index 0 is the only entry.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(PinChangeConfirmFragment.class, "binding", "getBinding()Lco/dorrevia/core/databinding/PinEntryBinding;", 0))};
    public static final PinChangeConfirmArgs Companion = new PinChangeConfirmArgs(null);
    /**
     * Binds the fragment view with PinEntryBindingFunction, resolved through getBinding.
     */
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, PinEntryBindingFunction.INSTANCE);
    /**
     * Null while the first entry is awaited; otherwise it holds the PIN that the next entry must
     * repeat.
     */
    private String pendingPin;

    private final PinEntryBinding getBinding() {
        return (PinEntryBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void setupLayout() {
        super.setupLayout();
        // Reads the caption under the same key that buildArguments writes. With no caption, the
        // base layout is left unchanged.
        String label = getLabel("PinUpdateFragment.caption_confirm_labels");

        if (label != null) {
            PinEntryLayout pinEntryLayout = getBinding().pinEntryLayout;
            Intrinsics.checkNotNullExpressionValue(pinEntryLayout, "binding.pinEntryLayout");
            PinEntryLayout.setDescription$default(pinEntryLayout, null, null, 4, 3, null);
            getBinding().pinEntryLayout.setSecondaryDescriptionText(label);
        }
    }

    // The first entry is kept and must be repeated; a mismatch resets the flow
    @Override
    public void onPasscodeEntered(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        String pendingPin = this.pendingPin;

        if (pendingPin == null) {
            this.pendingPin = pin;
            // Clears the digits after 500 ms for the repeat entry, while the description fades out
            // and back in with any earlier error text removed.
            getBinding().pinEntryLayout.clearPinAfter(500L);

            getBinding().pinEntryLayout.fadeOutDescription(() -> {
                PinEntryLayout pinEntryLayout = getBinding().pinEntryLayout;
                Intrinsics.checkNotNullExpressionValue(pinEntryLayout, "binding.pinEntryLayout");
                PinEntryLayout.fadeInDescription$default(pinEntryLayout, null, 1, null);
                getBinding().pinEntryLayout.setErrorText(null);

                return Unit.INSTANCE;
            });
        } else if (Intrinsics.areEqual(pendingPin, pin)) {
            // Example: "1234" then "1234" passes here. "1234" then "1243" falls to the reset
            // branch, and the next entry is stored as a new first PIN.
            super.onPasscodeEntered(pin);
        } else {
            this.pendingPin = null;
            onMessage(getString(R.string.pins_do_not_match));

            getBinding().pinEntryLayout.fadeOutSecondaryDescription(() -> {
                PinEntryLayout pinEntryLayout = getBinding().pinEntryLayout;
                Intrinsics.checkNotNullExpressionValue(pinEntryLayout, "binding.pinEntryLayout");
                PinEntryLayout.fadeInError$default(pinEntryLayout, null, 1, null);

                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public String screenName() {
        return "branch_debit_cards_pin_change_confirm";
    }

    public static final class PinChangeConfirmArgs {
        public final Bundle buildArguments(Map<String, ? extends com.google.gson.JsonElement> extras) {
            Intrinsics.checkNotNullParameter(extras, "extras");
            // The caption is stored as the JSON text of the element, so a string value keeps its
            // quotes, and a missing key gives the text "null".
            Bundle bundle = BundleKt.bundleOf(TuplesKt.to("PinUpdateFragment.caption_confirm_labels", String.valueOf(extras.get("caption_confirm_labels"))));
            // Base entries are added afterwards, so any key they share with the caption replaces
            // the caption.
            bundle.putAll(PinEntryFragment.Companion.toBundle(extras));

            return bundle;
        }

        private PinChangeConfirmArgs() {}

        public PinChangeConfirmArgs(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
