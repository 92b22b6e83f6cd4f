/*
 * Maps payment icon names to drawable resource ids through a singleton. The map holds only the
 * "debit_card" key and is built once in the static initializer, so getIcons().get on any other
 * name returns null.
 */
package app.icons;

import com.melvavo.branch.branch_demo_android.R;

import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class PaymentIconRegistry {
    public static final PaymentIconRegistry INSTANCE = new PaymentIconRegistry();

    static {
        Map iconMap = MapsKt.mapOf(TuplesKt.to("debit_card", Integer.valueOf(R.drawable.debit_card)));
        icons = iconMap;
    }

    private static final Map<String, Integer> icons;
    public static final int $stable = 8;

    private PaymentIconRegistry() {
    }

    public final Map<String, Integer> getIcons() {
        return icons;
    }
}
