/*
 * Holds the fully qualified welcome ViewModel class name, used as Hilt's ViewModel key.
 */
package co.dorrevia.app.ui.welcome;

import androidx.annotation.NonNull;

public final class WelcomeViewModelNames {
    @NonNull
    public static String getViewModelClassName() {
        return "co.dorrevia.app.ui.welcome.WelcomeViewModel";
    }
}
