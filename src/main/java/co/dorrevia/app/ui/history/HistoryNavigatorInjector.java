/*
 * Assigns a Navigator to HistoryActivity's public navigator field directly, with no null check.
 */
package co.dorrevia.app.ui.history;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public final class HistoryNavigatorInjector {
    public static void injectNavigator(HistoryActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
