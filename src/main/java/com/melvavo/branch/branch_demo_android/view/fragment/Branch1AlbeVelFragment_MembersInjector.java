/*
 * Static setter that assigns the Navigator used by a Branch1AlbeVelFragment's tracking callbacks.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public final class Branch1AlbeVelFragment_MembersInjector {
  public static void injectNavigator(Branch1AlbeVelFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
