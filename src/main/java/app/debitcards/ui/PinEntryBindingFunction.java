/*
 * Adapts PinEntryBinding.bind to a Kotlin Function1 so a view-binding delegate can bind a
 * fragment's view; INSTANCE is the single shared instance.
 */
package app.debitcards.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.ui.binding2.PinEntryBinding;

import kotlin.jvm.internal.Intrinsics;

final class PinEntryBindingFunction implements Function1<View, PinEntryBinding> {
    public static final PinEntryBindingFunction INSTANCE = new PinEntryBindingFunction();

    PinEntryBindingFunction() {
    }

    @Override
    public final PinEntryBinding invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");

        return PinEntryBinding.bind(view);
    }
}
