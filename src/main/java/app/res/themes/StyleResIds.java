/*
 * Holds a single style resource identifier as a compile-time int constant.
 */
package app.res.themes;

public final class StyleResIds {
    public static final int resourceId = 2131951746;
}
