/*
 * Supplies the fully qualified class name of a view model as a constant string.
 */
package app.emailverification.viewmodel;

public final class EmailVerificationStateViewModelName {
    public static String getClassName() {
        return "co.dorrevia.emailverification.viewmodel.EmailVerificationStateViewModel";
    }
}
