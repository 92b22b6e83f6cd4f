/*
 * Singleton, reached through INSTANCE, that hands out one shared map from section keys to icon
 * drawable resource ids.
 */
package app.sections;

import java.util.Map;

import kotlin.collections.MapsKt;

import com.melvavo.branch.branch_demo_android.R;

import kotlin.TuplesKt;

public final class SectionRegistry {

    public static final SectionRegistry INSTANCE = new SectionRegistry();
    public static final int FLAGS = 8;

    /**
     * Built once when the class loads, and getSections returns this same map on every call.
     * Calling get with a key not listed here yields null.
     */
    private static final Map<String, Integer> sections = MapsKt.mapOf(
            TuplesKt.to("wallet", R.drawable.wallet_icon),
            TuplesKt.to("invite", R.drawable.invite_icon),
            TuplesKt.to("pay_bills", R.drawable.pay_bills_icon),
            TuplesKt.to("lending", R.drawable.lending_icon),
            TuplesKt.to("investments", R.drawable.investments_icon)
    );

    private SectionRegistry() {}

    public final Map<String, Integer> getSections() {
        return sections;
    }
}
