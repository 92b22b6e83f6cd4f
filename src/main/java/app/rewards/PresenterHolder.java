/*
 * Lets a screen that is also a BranchUiHost hand out its LendingNavigator.
 */
package app.rewards;

import app.base.BranchUiHost;

import lending.navigation.LendingNavigator;

public interface PresenterHolder extends BranchUiHost {
    LendingNavigator getNavigator();
}
