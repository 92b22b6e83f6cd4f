/*
 * A base fragment for repayment-reward screens that exposes an injected LendingNavigator and
 * NavigationHandler under several accessor names. RewardsRepaymentFragmentInjector sets both
 * fields. The handler must be in place before onViewCreated, which uses it to lock or unlock the
 * screen according to isSelected.
 */
package app.rewards;

import android.os.Bundle;
import android.view.View;

import app.base.BaseScreenFragment;

import co.dorrevia.core.ui.Selectable;
import co.dorrevia.core.util.NavigationHandler;

import lending.navigation.LendingNavigator;

public abstract class RewardsRepaymentFragment extends BaseScreenFragment implements Selectable, PresenterHolder {
    LendingNavigator presenter;
    NavigationHandler branch1SupportUtility;

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the view and the activity are in place; if the handler was never
        // injected, this line throws NullPointerException.
        this.branch1SupportUtility.setScreenLocked(this.getActivity(), this.isSelected());
    }

    @Override
    public LendingNavigator getNavigator() {
        return this.presenter;
    }

    public NavigationHandler getBranch1SupportUtility() {
        return this.branch1SupportUtility;
    }

    /** The lending navigator, under the name the Kotlin lending screens call it by. */
    public LendingNavigator navigator() {
        return this.presenter;
    }

    /** The app-level navigation handler that leaves or re-enters the lending flow. */
    public NavigationHandler flowNavigator() {
        return this.branch1SupportUtility;
    }

    /**
     * A public pass-through to the inherited getSharedPreferences.
     */
    public app.account.AccountStore sharedPreferences() {
        return getSharedPreferences();
    }
}
