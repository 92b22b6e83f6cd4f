/*
 * Persists the user's chosen language, and whether it was chosen by IP-based detection, in the
 * app's default SharedPreferences. The getters read the stored language and the by-IP flag again
 * on each call, and shouldDetectLanguage combines the two to decide whether automatic detection
 * may replace the stored language. Writes go through apply, so they reach disk asynchronously but
 * are visible to reads in the same process at once.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implementation of cache interface for storing selected language using {@link SharedPreferences}.
 */

public final class SharedPreferencesLanguageStore implements LanguageStore {

    public static final Companion Companion = new Companion();

    private final Context context;

    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
    private static final String SELECTED_LANGUAGE_BY_IP = "Locale.Helper.Selected.Language.By.Ip";

    public SharedPreferencesLanguageStore(Context context) {
        this.context = context;
    }

    private SharedPreferences defaultPreferences() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences;
    }

    private SharedPreferences.Editor preferencesEditor() {
        SharedPreferences.Editor editor = defaultPreferences().edit();
        return editor;
    }

    public String readSelectedLanguage() {
        return defaultPreferences().getString(SELECTED_LANGUAGE, null);
    }
    @Override
    public String getSelectedLanguage() {
        return readSelectedLanguage();
    }

    /**
     * Counts only a non-null stored string; passing null to setSelectedLanguage removes the key,
     * which makes this false.
     */
    public boolean hasSelectedLanguage() {
        return defaultPreferences().getString(SELECTED_LANGUAGE, null) != null;
    }

    /**
     * With no stored language it returns true; with "fr" stored and the by-IP flag false it
     * returns false; with "fr" stored and the flag true it returns true.
     */
    @Override
    public boolean shouldDetectLanguage() {
        // Only auto detect if the user has not previously selected a custom language, or if they have
        // selected the auto detect language option.
        return !hasSelectedLanguage() || isSelectedByIp();
    }

    /**
     * Defaults to false, so a language stored without a call to setSelectedByIp(true) counts as
     * the user's own choice.
     */
    public boolean isSelectedByIp() {
        return defaultPreferences().getBoolean(SELECTED_LANGUAGE_BY_IP, false);
    }

    @Override
    public void setSelectedByIp(boolean selectedByIp) {
        preferencesEditor()
                .putBoolean(SELECTED_LANGUAGE_BY_IP, selectedByIp)
                .apply();
    }

    /**
     * Returns Unit.INSTANCE instead of suspending, so a Kotlin caller resumes at once and the
     * continuation is never used.
     */
    @Override
    public Object setSelectedLanguage(String selectedLanguage, Continuation<? super Unit> continuation) {
        preferencesEditor()
                .putString(SELECTED_LANGUAGE, selectedLanguage)
                .apply();
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
