/*
 * Stores a Navigator in BaseBranch1Activity's package-private field for subclasses and
 * getNavigator to use.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public final class BaseBranch1Activity_MembersInjector  {
    public static void injectNavigator(BaseBranch1Activity instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
