package co.dorrevia.app.ui.settings;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

/**
 * Sets the fields SettingsActivity declares itself; the base fields go through
 * CoreActivityInjector.
 */
public final class SettingsActivityInjectors {
    private SettingsActivityInjectors() {
    }

    public static void setNavigator(SettingsActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
