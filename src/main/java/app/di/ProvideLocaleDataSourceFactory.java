/*
 * Static provider for LocaleModule's LanguageStore, which is a SharedPreferencesLanguageStore
 * built on the context. The null check guards the result.
 */
package app.di;

import android.content.Context;

import app.account.LanguageStore;

import dagger.internal.Preconditions;

public final class ProvideLocaleDataSourceFactory {
    public static LanguageStore provide(LocaleModule localeModule, Context context) {
        LanguageStore remoteLanguageDataSource = localeModule.provideLocaleLocalDataSource(context);
        Preconditions.checkNotNullFromProvides(remoteLanguageDataSource);
        return remoteLanguageDataSource;
    }
}
