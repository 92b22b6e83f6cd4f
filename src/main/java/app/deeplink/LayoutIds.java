/*
 * Holds three layout resource id constants, each assigned once in the static initializer for
 * shared lookup.
 */
package app.deeplink;

public final class LayoutIds {
    public static final int layoutPrimary;
    public static final int layoutSecondary;
    public static final int layoutTertiary;

    static {
        layoutPrimary = 2131427348;
        layoutSecondary = 2131427349;
        layoutTertiary = 2131427350;
    }
}
