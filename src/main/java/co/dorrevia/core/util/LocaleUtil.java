/*
 * Produces a Context whose resources use a chosen language, through the single INSTANCE. Both
 * public entry points treat a null or empty language as no change and return the context
 * unchanged. setAppLocale, reached from wrapContextIfLanguageSet, also replaces the JVM default
 * Locale, whereas wrapContextWithLanguage leaves the default alone. On API 24 and above
 * updateLocale builds a new configuration context; on older releases it updates the existing
 * resources in place and returns the same context.
 */
package co.dorrevia.core.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

public final class LocaleUtil {

    private LocaleUtil() {
    }

    public final static LocaleUtil INSTANCE = new LocaleUtil();

    public final Context wrapContextIfLanguageSet(Context context, String language) {
        boolean isLanguageSet = !(language == null || language.length() == 0);
        if (isLanguageSet) {
            // Goes through setAppLocale, so this path changes Locale.getDefault() as well as the
            // returned context.
            return setAppLocale(context, language);
        } else {
            return context;
        }
    }

    private final Context updateLocale(Context context, Locale locale) {
        // Callers must use the returned context: on API 24 and above it is a new object, and the
        // passed context keeps its old resources.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? updateLocaleApi24(context, locale)
                : updateLocaleLegacy(context, locale);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private final Context updateLocaleApi24(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Layout direction follows the locale, so a right-to-left language also flips the layout
        // direction.
        configuration.setLayoutDirection(locale);
        Context configurationContext = context.createConfigurationContext(configuration);
        return configurationContext;
    }

    private final Context updateLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // updateConfiguration changes the Resources object itself, which is why the legacy path
        // can return the same context.
        resources.updateConfiguration(configuration, displayMetrics);
        return context;
    }

    /**
     * Returns a context using the given language, or the given context when no language is set.
     *
     * @param context  current context
     * @param language Language to switch the app to.
     */
    public static final Context wrapContextWithLanguage(final Context context, final String language) {
        final boolean isLanguageNotSet = language == null || language.length() == 0;
        return isLanguageNotSet ? context : INSTANCE.updateLocale(context, new Locale(language));
    }

    public static final Context setAppLocale(Context context, String language) {
        // The string becomes the locale's language with no country; "sw", for example, gives a
        // locale whose language is sw and nothing else.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        return INSTANCE.updateLocale(context, locale);
    }
}
