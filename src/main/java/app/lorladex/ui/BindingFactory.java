/*
 * Converts the fragment's root View into its FragmentFlexInvestmentBinding by calling bind;
 * FlexInvestmentFragment hands the single INSTANCE to its viewBinding delegate, which calls invoke
 * when the binding is first read.
 */
package app.lorladex.ui;

import android.view.View;

import co.dorrevia.investments.databinding.FragmentFlexInvestmentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class BindingFactory implements Function1<View, FragmentFlexInvestmentBinding> {

    public static final BindingFactory INSTANCE = new BindingFactory();

    BindingFactory() {
    }

    @Override
    public final FragmentFlexInvestmentBinding invoke(View view) {
        // A null view fails here with a NullPointerException before bind is reached.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentFlexInvestmentBinding.bind(view);
    }
}
