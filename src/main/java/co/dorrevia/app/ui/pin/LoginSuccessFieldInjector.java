/*
 * Writes the navigator straight into a LoginSuccessActivity, which is why that field is public.
 */
package co.dorrevia.app.ui.pin;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public final class LoginSuccessFieldInjector {
    public static void setNavigator(LoginSuccessActivity loginSuccessActivity, Navigator navigator) {
        loginSuccessActivity.navigator = navigator;
    }
}
