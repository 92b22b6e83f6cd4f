package icons;

import java.util.Map;

import app.icons.UiIconRegistry;

import collections.MapsKt;

import drawable.AppDrawables;

import stdlib.TuplesKt;

/**
 * Maps icon names received as strings to drawable resource ids. The map is built once, when the
 * class loads.
 */
public final class IconRegistry {
    public static final IconRegistry INSTANCE = new IconRegistry();
    public static final int stability = 8;
    /**
     * The entries listed here are combined with the icons from `UiIconRegistry` into one map. A
     * name found in neither gives no entry.
     */
    private static final Map<String, Integer> iconMap = MapsKt.k(MapsKt.h(
            TuplesKt.a("cash", AppDrawables.cash),
            TuplesKt.a("clock", AppDrawables.clock),
            TuplesKt.a("envelope", AppDrawables.envelope),
            TuplesKt.a("info", AppDrawables.info),
            TuplesKt.a("investments", AppDrawables.investments),
            TuplesKt.a("invite", AppDrawables.invite),
            TuplesKt.a("lending", AppDrawables.lending),
            TuplesKt.a("pro", AppDrawables.pro),
            TuplesKt.a("payment_request", AppDrawables.payment_request),
            TuplesKt.a("star", AppDrawables.star),
            TuplesKt.a("stars", AppDrawables.stars),
            TuplesKt.a("wallets", AppDrawables.wallets),
            TuplesKt.a("email", ImageIds.iconId),
            TuplesKt.a("airtime", AppDrawables.airtime),
            TuplesKt.a("atm_card", AppDrawables.atm_card),
            TuplesKt.a("bank", AppDrawables.bank),
            TuplesKt.a("bar_chart", AppDrawables.bar_chart),
            TuplesKt.a("branch_logo", AppDrawables.app_logo),
            TuplesKt.a("calendar", AppDrawables.calendar),
            TuplesKt.a("coin_hand", AppDrawables.coin_hand),
            TuplesKt.a("caret_right", AppDrawables.caret_right),
            TuplesKt.a("generic_card", AppDrawables.generic_card),
            TuplesKt.a("globe", AppDrawables.globe),
            TuplesKt.a("mpesa", AppDrawables.mpesa),
            TuplesKt.a("ngn_card", AppDrawables.ngn_card),
            TuplesKt.a("pay_bills", AppDrawables.pay_bills),
            TuplesKt.a("usd_hand", AppDrawables.usd_hand),
            TuplesKt.a("user", AppDrawables.user)
    ), UiIconRegistry.INSTANCE.getIcons());

    private IconRegistry() {
    }

    public final Map<String, Integer> getIconMap() {
        return iconMap;
    }
}
