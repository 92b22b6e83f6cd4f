/*
 * Returns the fully qualified WalletsHomeViewModel class name as a constant.
 */
package wallets.ui;

public final class ViewModelClassName {
    public static String getViewModelClassName() {
        return "co.dorrevia.wallets.ui.serialized.WalletsHomeViewModel";
    }
}
