/*
 * Registered on the passcode field by setPinHandler. It forwards each entered passcode string
 * unchanged to the PinHandler's onPasscodeEntered.
 */
package co.dorrevia.core.ui.pin;

import co.dorrevia.core.ui.SproutPasscodeField;

import kotlin.jvm.internal.Intrinsics;

public final class PasscodeListener implements SproutPasscodeField.PasscodeEnteredListener {
    final PinEntryLayout.PinHandler handler;

    PasscodeListener(PinEntryLayout.PinHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onPasscodeEntered(String str) {
        // A null code throws NullPointerException here, before the handler sees it.
        Intrinsics.checkNotNullParameter(str, "code");
        handler.onPasscodeEntered(str);
    }
}
