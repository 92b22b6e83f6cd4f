/*
 * Static setter that puts the Navigator into the protected field of any BaseMainActivityFragment
 * subclass instance.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public final class BaseMainActivityFragment_MembersInjector {
  public static void injectNavigator(BaseMainActivityFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
