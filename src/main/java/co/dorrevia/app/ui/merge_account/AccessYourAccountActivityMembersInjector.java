/*
 * Static setters that write each dependency straight into a field of an existing
 * AccessYourAccountActivity. Each assigns with no null check, so any value passed, null included,
 * is stored. The three touch separate fields, so they can be called in any order.
 */
package co.dorrevia.app.ui.merge_account;

import co.dorrevia.core.util.ChangeNotifier;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import app.presenter.LoginPresenter;

public final class AccessYourAccountActivityMembersInjector {

    public static void injectLoginSyncManager(AccessYourAccountActivity instance, ChangeNotifier loginSyncManager) {
        instance.loginSyncManager = loginSyncManager;
    }

    public static void injectNavigator(AccessYourAccountActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectPresenter(AccessYourAccountActivity instance, LoginPresenter presenter) {
        instance.presenter = presenter;
    }
}
