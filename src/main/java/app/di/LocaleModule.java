/*
 * Builds the locale pieces by hand: a SharedPreferencesLanguageStore over the given context, and a
 * LocaleRepository around a LanguageStore, returned typed as AppComponent. Each call creates a new
 * object, and Kotlin's parameter checks reject null arguments.
 */
package app.di;

import android.content.Context;

import app.account.LanguageStore;
import app.account.SharedPreferencesLanguageStore;
import app.domain.AppComponent;
import app.locale.LocaleRepository;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleModule {
    public final AppComponent provideLocaleRepository(LanguageStore languageStore) {
        Intrinsics.checkNotNullParameter(languageStore, "localeLocalDataSource");
        return new LocaleRepository(languageStore);
    }

    public final LanguageStore provideLocaleLocalDataSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new SharedPreferencesLanguageStore(context);
    }
}
