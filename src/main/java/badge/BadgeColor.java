package badge;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Colour resources of the badges shown on overview card panels.
 */
public final class BadgeColor {
    public static final int TEXT = R.color.badge_text;
    public static final int BACKGROUND = R.color.badge_background;

    private BadgeColor() {
    }
}
