/*
 * Sets an InvestmentDetailsFragment's investmentsNavigator field directly, so the navigator can be
 * supplied from outside the fragment.
 */
package app.ui.serialized;

import app.investments2.InvestmentsNavigator;

public final class InvestmentDetailsFragment_MembersInjector {

    public static void injectInvestmentsNavigator(InvestmentDetailsFragment fragment, InvestmentsNavigator investmentsNavigator) {
        fragment.investmentsNavigator = investmentsNavigator;
    }

}
