package app.core.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Locale;

import app.account.SharedPreferencesLanguageStore;

import co.dorrevia.core.util.LocaleUtil;

/**
 * The app language and the welcome flags. The language is the one SharedPreferencesLanguageStore
 * keeps, so activities wrap their context with the same code; the flags live in the default
 * preferences beside it.
 */
public final class LocaleUtils {
    private static final String FIRST_LAUNCH = "Locale.Helper.First.Launch";
    private static final String DEFAULT_LOCALE_APPLIED = "Locale.Helper.Default.Locale.Applied";

    private LocaleUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * The stored language code, or the device language when none was chosen.
     */
    public static String getLanguageCode(Context context) {
        String languageCode = new SharedPreferencesLanguageStore(context.getApplicationContext()).getSelectedLanguage();
        return languageCode != null ? languageCode : Locale.getDefault().getLanguage();
    }

    public static void setLanguageCode(Context context, String languageCode) {
        // The store writes at once and never suspends, so no continuation is needed.
        new SharedPreferencesLanguageStore(context.getApplicationContext()).setSelectedLanguage(languageCode, null);
    }

    public static Context getContextForLanguage(Context context, String languageCode) {
        return LocaleUtil.wrapContextWithLanguage(context, languageCode);
    }

    public static Context getLocalizedContext(Context context) {
        return getContextForLanguage(context, getLanguageCode(context));
    }

    /**
     * True until setFirstLaunch(context, false), which the language page calls on continue.
     */
    public static boolean isFirstLaunch(Context context) {
        return preferences(context).getBoolean(FIRST_LAUNCH, true);
    }

    public static void setFirstLaunch(Context context, boolean firstLaunch) {
        preferences(context).edit().putBoolean(FIRST_LAUNCH, firstLaunch).apply();
    }

    /**
     * The language page shows while the language has not been confirmed on a first launch.
     */
    public static boolean shouldShowLanguagePage(Context context) {
        return isFirstLaunch(context);
    }

    public static void setDefaultLocaleApplied(Context context, boolean applied) {
        preferences(context).edit().putBoolean(DEFAULT_LOCALE_APPLIED, applied).apply();
    }
}
