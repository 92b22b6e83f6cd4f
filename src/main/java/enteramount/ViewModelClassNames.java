/*
 * Returns the base wallets view model's fully qualified class name as a constant.
 */
package enteramount;

public final class ViewModelClassNames {
    public static String getViewModelClassName() {
        return "co.dorrevia.wallets.ui.base.BaseWalletsViewModel";
    }
}
