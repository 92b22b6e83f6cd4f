/*
 * Static setters that write injected values straight into PinEntryActivity's public fields.
 * setPreferences stores its CountryRepository in the field named utilHelper.
 */
package co.dorrevia.app.ui.pin;

import co.dorrevia.core.util.CountryRepository;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public final class PinEntryFieldInjector {
    public static void setPreferences(PinEntryActivity pinEntryActivity, CountryRepository configInt) {
        pinEntryActivity.utilHelper = configInt;
    }

    public static void setNavigator(PinEntryActivity pinEntryActivity, Navigator navigator) {
        pinEntryActivity.navigator = navigator;
    }
}
