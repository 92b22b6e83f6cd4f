/*
 * Holds one color resource id constant, assigned once in the static initializer.
 */
package app.deeplink;

public final class ColorIds {
    public static final int colorPrimary;

    static {
        colorPrimary = 2132017396;
    }
}
