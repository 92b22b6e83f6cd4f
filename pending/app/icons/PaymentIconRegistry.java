package app.icons;

import app.designsystem.IconDrawables;

import java.util.Map;

import st.z_2;

import tt.n0_2;

/**
 * INSTANCE is built before icons is assigned, so the constructor must not read icons.
 */
public final class PaymentIconRegistry {
    public static final PaymentIconRegistry INSTANCE = new PaymentIconRegistry();

    static {
        // Holds a single entry, reached by the key "debit_card".
        Map iconMap = n0_2.c(z_2.a("debit_card", Integer.valueOf(IconDrawables.debitCard)));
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
