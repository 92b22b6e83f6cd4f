/*
 * Assigns the two injected navigator fields of a MyAccountActivity through static setters. They
 * write the public fields directly, so they must run before getNavigator or getPromotionsNavigator
 * is called.
 */
package co.dorrevia.app.ui.my_account;

import co.dorrevia.app.ui.promotion.PromotionsNavigator;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public final class MyAccountActivityFieldInjector {

    public static void setNavigator(MyAccountActivity myAccountActivity, Navigator navigator) {
        myAccountActivity.navigator = navigator;
    }

    public static void setPromotionsNavigator(MyAccountActivity myAccountActivity, PromotionsNavigator promotionsNavigator) {
        myAccountActivity.promotionsNavigator = promotionsNavigator;
    }
}
