/*
 * Holds one fixed int, layoutResId, as a public static constant.
 */
package app.constants;

@SuppressWarnings("unused")
public final class LayoutConstants {
    public static final int layoutResId = 2131558451;
}
