/*
 * Sets the package-private fields of RewardsRepaymentFragment from outside;
 * injectBranch1SupportUtility must run before the fragment's onViewCreated, which reads that
 * field.
 */
package app.rewards;

import co.dorrevia.core.util.NavigationHandler;

import lending.navigation.LendingNavigator;

public final class RewardsRepaymentFragmentInjector {

    public static void injectPresenter(RewardsRepaymentFragment instance, LendingNavigator presenter) {
        instance.presenter = presenter;
    }

    public static void injectBranch1SupportUtility(RewardsRepaymentFragment instance, NavigationHandler branch1SupportUtility) {
        instance.branch1SupportUtility = branch1SupportUtility;
    }
}
