package co.dorrevia.app.ui.settings;

/**
 * Entry point the activity component implements to inject SettingsActivity.
 */
public interface SettingsActivityInjector {
    void injectSettingsActivity(SettingsActivity activity);
}
