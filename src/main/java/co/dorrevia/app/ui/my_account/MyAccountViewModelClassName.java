/*
 * Returns the view model's fully qualified class name as a constant string.
 */
package co.dorrevia.app.ui.my_account;

public final class MyAccountViewModelClassName {
    public static String getViewModelClassName() {
        return "co.dorrevia.app.ui.my_account.MyAccountViewModel";
    }
}
