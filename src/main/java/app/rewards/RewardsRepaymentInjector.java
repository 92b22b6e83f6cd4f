/*
 * Sets the package-private navigator of RewardsRepaymentBase, which both of its getters return.
 */
package app.rewards;

import lending.navigation.LendingNavigator;

public final class RewardsRepaymentInjector {

    public static void injectPresenter(RewardsRepaymentBase instance, LendingNavigator presenter) {
        instance.presenter = presenter;
    }
}
