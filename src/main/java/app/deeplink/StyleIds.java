/*
 * Holds three style resource id constants, each assigned once in the static initializer for shared
 * lookup.
 */
package app.deeplink;

public final class StyleIds {
    public static final int stylePrimary;
    public static final int styleSecondary;
    public static final int styleTertiary;

    static {
        stylePrimary = 2131820544;
        styleSecondary = 2131820545;
        styleTertiary = 2131820547;
    }
}
