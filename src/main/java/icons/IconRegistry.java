/*
 * Maps icon name strings to drawable resource IDs through one shared instance. The map is built
 * once when the class loads: a fixed table of names is combined with the icons from
 * UiIconRegistry. getIconMap hands out that same map for lookups.
 */
package icons;

import java.util.Map;

import app.icons.UiIconRegistry;

import kotlin.collections.MapsKt;

import com.melvavo.branch.branch_demo_android.R;

import kotlin.TuplesKt;

public final class IconRegistry {
    public static final IconRegistry INSTANCE = new IconRegistry();
    public static final int stability = 8;
    /**
     * MapsKt.plus lets entries of the second map win, so a name found in UiIconRegistry replaces
     * the same name in the table above. A name found in neither map gives null on get. The "email"
     * entry takes its ID from ImageIds rather than from R.drawable.
     */
    private static final Map<String, Integer> iconMap = MapsKt.plus(MapsKt.mapOf(
            TuplesKt.to("cash", R.drawable.cash),
            TuplesKt.to("clock", R.drawable.clock),
            TuplesKt.to("envelope", R.drawable.envelope),
            TuplesKt.to("info", R.drawable.info),
            TuplesKt.to("investments", R.drawable.investments),
            TuplesKt.to("invite", R.drawable.invite),
            TuplesKt.to("lending", R.drawable.lending),
            TuplesKt.to("pro", R.drawable.pro),
            TuplesKt.to("payment_request", R.drawable.payment_request),
            TuplesKt.to("star", R.drawable.star),
            TuplesKt.to("stars", R.drawable.stars),
            TuplesKt.to("wallets", R.drawable.wallets),
            TuplesKt.to("email", ImageIds.iconId),
            TuplesKt.to("airtime", R.drawable.airtime),
            TuplesKt.to("atm_card", R.drawable.atm_card),
            TuplesKt.to("bank", R.drawable.bank),
            TuplesKt.to("bar_chart", R.drawable.bar_chart),
            TuplesKt.to("branch_logo", R.drawable.app_logo),
            TuplesKt.to("calendar", R.drawable.calendar),
            TuplesKt.to("coin_hand", R.drawable.coin_hand),
            TuplesKt.to("caret_right", R.drawable.caret_right),
            TuplesKt.to("generic_card", R.drawable.generic_card),
            TuplesKt.to("globe", R.drawable.globe),
            TuplesKt.to("mpesa", R.drawable.mpesa),
            TuplesKt.to("ngn_card", R.drawable.ngn_card),
            TuplesKt.to("pay_bills", R.drawable.pay_bills),
            TuplesKt.to("usd_hand", R.drawable.usd_hand),
            TuplesKt.to("user", R.drawable.user)
    ), UiIconRegistry.INSTANCE.getIcons());

    private IconRegistry() {
    }

    public final Map<String, Integer> getIconMap() {
        return iconMap;
    }
}
