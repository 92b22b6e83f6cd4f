/*
 * Three integer dimension resource identifiers, kept as compile-time constants.
 */
package app.resources2;

public final class DimenRes {
    public static final int first = 2131165549;
    public static final int second = 2131165550;
    public static final int third = 2131165551;
}
