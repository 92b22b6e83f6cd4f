package app.icons;

import app.designsystem.IconDrawables;

import java.util.Map;

import st.z_2;

import tt.n0_2;

/**
 * INSTANCE is created before the static block assigns icons, so the constructor must not read
 * icons or it would see null.
 */
public final class UiIconRegistry {
    public static final UiIconRegistry INSTANCE = new UiIconRegistry();

    static {
        // Keys are lower snake_case names, and lookups must use exactly these spellings.
        Map iconMap = n0_2.h(
                z_2.a("arrow_right", Integer.valueOf(IconDrawables.arrowRight)),
                z_2.a("branch_logo", Integer.valueOf(IconDrawables.brandLogo)),
                z_2.a("caret_right", Integer.valueOf(IconDrawables.caretRight)),
                z_2.a("minus", Integer.valueOf(IconDrawables.minus)),
                z_2.a("plus", Integer.valueOf(IconDrawables.plus)),
                z_2.a("warning", Integer.valueOf(IconDrawables.warning))
        );
        icons = iconMap;
    }

    private static final Map<String, Integer> icons;
    public static final int $stable = 8;

    private UiIconRegistry() {
    }

    /**
     * Returns the same map on every call, not a per-call copy.
     */
    public final Map<String, Integer> getIcons() {
        return icons;
    }
}
