package app.debitcards.ui;

import android.view.View;

import cu.l_2;

import databinding.FragmentPinEntryBinding;

import du.p_2;
import du.s_2;

/**
 * Function handed to the binding delegate. It binds the fragment's existing view instead of
 * inflating a new one.
 */
final class PinEntryBindingFunction extends p_2 implements l_2<View, FragmentPinEntryBinding> {
    public static final PinEntryBindingFunction INSTANCE = new PinEntryBindingFunction();

    PinEntryBindingFunction() {
        super(1, FragmentPinEntryBinding.class, "bind", "bind(Landroid/view/View;)Lco/dorrevia/core/databinding/FragmentPinEntryBinding;", 0);
    }

    @Override
    public final FragmentPinEntryBinding invoke(View view) {
        s_2.h(view, "p0");

        return FragmentPinEntryBinding.bind(view);
    }
}
