/*
 * A static helper that assigns the navigator field of a DeepLinkToAlbeVelActivity directly, with
 * no null check.
 */
package co.dorrevia.app.ui.common;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public final class DeepLinkActivityMembers {
    public static void injectNavigator(DeepLinkToAlbeVelActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
