/*
 * Holds two theme resource id constants, both assigned in the static initializer.
 */
package app.deeplink;

public final class ThemeIds {
    public static final int themePrimary;
    public static final int themeSecondary;

    static {
        themePrimary = 2131886083;
        themeSecondary = 2131886087;
    }
}
