/*
 * Concrete dialog fragment whose calculator card is a FixedCalculatorView built on the fragment's
 * required context.
 */
package branodor;

import co.dorrevia.feature.investment.fixed.calculator.FixedCalculatorCard;

import wa.FixedCalculatorView;

public final class BranoDorFragment extends HiltBaseDialog {

    @Override
    public FixedCalculatorCard createCalculator() {
        return new FixedCalculatorView(requireContext());
    }
}
