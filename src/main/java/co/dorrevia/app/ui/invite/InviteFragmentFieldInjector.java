/*
 * Each static method assigns one of InviteFragment's four package-private dependency fields: share
 * helper, navigator, presenter or promo-code navigator. The assignment is plain, with no null
 * check, and nothing else is touched.
 */
package co.dorrevia.app.ui.invite;

import co.dorrevia.app.ui.promotion.PromotionsNavigator;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import app.dialog2.DialogLauncher;

public final class InviteFragmentFieldInjector {
    public static void injectShareHelper(InviteFragment instance, DialogLauncher shareHelper) {
        instance.shareHelper = shareHelper;
    }

    public static void injectNavigator(InviteFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectPresenter(InviteFragment instance, InvitePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPromoCodeNavigator(InviteFragment instance, PromotionsNavigator promoCodeNavigator) {
        instance.promoCodeNavigator = promoCodeNavigator;
    }
}
