/*
 * Static setters the injector uses to write the navigator and Gson directly into WelcomeActivity's
 * package-visible fields, one field per method.
 */
package co.dorrevia.app.ui.welcome;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;
import com.google.gson.Gson;

public final class WelcomeActivityFieldInjector {
    public static void setNavigator(WelcomeActivity activity, Navigator navigator) {
        activity.navigator = navigator;
    }

    public static void setGson(WelcomeActivity activity, Gson gson) {
        activity.gson = gson;
    }
}
