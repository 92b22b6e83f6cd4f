/*
 * Static setter that assigns a Navigator directly into a MergeAccountActivity's field, with no
 * null check.
 */
package co.dorrevia.app.ui.merge_account;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public final class MergeAccountActivityMembersInjector {

    public static void injectNavigator(MergeAccountActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
