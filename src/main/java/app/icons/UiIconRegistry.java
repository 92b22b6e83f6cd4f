/*
 * Maps UI icon names to drawable resource ids through a singleton whose map is built once in the
 * static initializer and returned by getIcons. A name absent from the map yields null from get.
 */
package app.icons;

import com.melvavo.branch.branch_demo_android.R;

import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class UiIconRegistry {
    public static final UiIconRegistry INSTANCE = new UiIconRegistry();

    static {
        Map iconMap = MapsKt.mapOf(
                TuplesKt.to("arrow_right", Integer.valueOf(R.drawable.arrow_right)),
                TuplesKt.to("branch_logo", Integer.valueOf(R.drawable.brand_logo)),
                TuplesKt.to("caret_right", Integer.valueOf(R.drawable.caret_right)),
                TuplesKt.to("minus", Integer.valueOf(R.drawable.minus)),
                TuplesKt.to("plus", Integer.valueOf(R.drawable.plus)),
                TuplesKt.to("warning", Integer.valueOf(R.drawable.warning))
        );
        icons = iconMap;
    }

    private static final Map<String, Integer> icons;
    public static final int $stable = 8;

    private UiIconRegistry() {
    }

    public final Map<String, Integer> getIcons() {
        return icons;
    }
}
