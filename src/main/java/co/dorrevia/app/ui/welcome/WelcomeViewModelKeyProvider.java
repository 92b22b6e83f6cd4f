/*
 * Returns the welcome ViewModel's class name for Hilt, failing fast if the name is null.
 */
package co.dorrevia.app.ui.welcome;

import androidx.annotation.NonNull;

public final class WelcomeViewModelKeyProvider {
    @NonNull
    public static String getViewModelKey() {
        // Throws if the supplied name is null rather than registering a null key.
        return dagger.internal.Preconditions.checkNotNullFromProvides(WelcomeViewModelNames.getViewModelClassName());
    }
}
