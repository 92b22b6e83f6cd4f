/*
 * Holds a single string resource identifier as a compile-time int constant.
 */
package app.res.constants;

public final class StringResIds {
    public static final int resourceId = 2132017945;
}
