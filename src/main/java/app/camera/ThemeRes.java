/*
 * Holds one theme resource id as a compile-time int constant.
 */
package app.camera;

public final class ThemeRes {
    public static final int THEME = 2131952065;
}
