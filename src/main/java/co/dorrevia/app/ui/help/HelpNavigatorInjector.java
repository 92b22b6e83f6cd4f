/*
 * Assigns a Navigator to HelpActivity's public navigator field directly, with no null check.
 */
package co.dorrevia.app.ui.help;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public final class HelpNavigatorInjector {
    public static void injectNavigator(HelpActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
