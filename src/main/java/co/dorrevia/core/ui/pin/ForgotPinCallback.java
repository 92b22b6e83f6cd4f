/*
 * A zero-argument Kotlin function that calls the handler's onPinDigitEntered and returns Unit.
 * PinEntryLayout passes it as the completion action of the error fade-out.
 */
package co.dorrevia.core.ui.pin;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ForgotPinCallback extends Lambda implements Function0 {
    final PinEntryLayout.PinHandler handler;
    ForgotPinCallback(PinEntryLayout.PinHandler handler) {
        super(0);
        this.handler = handler;
    }

    public final void invokeForgotPin() {
        this.handler.onPinDigitEntered();
    }

    @Override
    public Object invoke() {
        invokeForgotPin();
        return Unit.INSTANCE;
    }
}
