package co.dorrevia.app.ui.welcome;

import androidx.annotation.NonNull;

public final class WelcomeViewModelKeyProvider implements rt.a_2 {
    @NonNull
    public static String getViewModelKey() {
        // The key is computed from the class-name string, so it changes whenever that string
        // changes.
        return rs.d_2.d(WelcomeViewModelNames.getViewModelClassName());
    }
}
