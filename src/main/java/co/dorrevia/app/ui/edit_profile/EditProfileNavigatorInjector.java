/*
 * Writes a Navigator straight into an EditProfileActivity's public navigator field.
 */
package co.dorrevia.app.ui.edit_profile;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public final class EditProfileNavigatorInjector {
  public static void setNavigator(EditProfileActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
