/*
 * One integer layout resource identifier, kept as a compile-time constant.
 */
package app.resources2;

public final class LayoutRes {

    public static final int layout = 2130969437;
}
