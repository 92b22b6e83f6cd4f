/*
 * Supplies the fully qualified class name of a view model as a constant.
 */
package app.emailverification.viewmodel;

public final class GoogleSignInViewModelName {
    public static String getClassName() {
        return "co.dorrevia.emailverification.viewmodel.GoogleSignInViewModel";
    }
}
