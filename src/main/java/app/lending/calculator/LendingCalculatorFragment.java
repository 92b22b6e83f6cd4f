/*
 * Plugs a ReturnsCalculatorView into BaseBranoDorFragment through the createCalculator override,
 * building the view from the fragment's own context.
 */
package app.lending.calculator;

import android.content.Context;

import co.dorrevia.feature.investment.fixed.calculator.FixedCalculatorCard;

import kotlin.jvm.internal.Intrinsics;

import branodor.BaseBranoDorFragment;

import ui.calculator.ReturnsCalculatorView;

public final class LendingCalculatorFragment extends BaseBranoDorFragment {

    @Override
    public FixedCalculatorCard createCalculator() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return new ReturnsCalculatorView(context);
    }
}
