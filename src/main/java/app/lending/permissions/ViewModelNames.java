/*
 * Supplies the fully qualified class name of LendingPermissionsViewModel as a constant string.
 */
package app.lending.permissions;

public final class ViewModelNames {

    public static String getViewModelClassName() {return "co.dorrevia.lending.ui.permissions.LendingPermissionsViewModel";}

}
