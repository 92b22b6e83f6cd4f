/*
 * Holds one fixed integer view id, navHostId, as a compile-time constant.
 */
package app.navigation;

public final class ViewIds {
    public static final int navHostId = 2131362887;
}
