package co.dorrevia.app.ui.settings;

/**
 * Key of SettingsViewModel in the Hilt view model map.
 */
public final class SettingsViewModelNameResolver {
    private SettingsViewModelNameResolver() {
    }

    public static String getViewModelQualifiedName() {
        return "co.dorrevia.app.ui.settings.SettingsViewModel";
    }
}
