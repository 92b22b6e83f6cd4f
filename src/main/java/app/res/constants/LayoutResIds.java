/*
 * Holds a single layout resource identifier as a compile-time int constant.
 */
package app.res.constants;

public final class LayoutResIds {
    public static final int resourceId = 2130968858;
}
