package app.di;

import android.content.Context;

import app.account.LanguageStore;

import rs.d_2;
import rt.a_2;

/**
 * Stateless provider: each call has localeModule build a LanguageStore from the context.
 */
public final class ProvideLocaleDataSourceFactory implements a_2 {
    public static LanguageStore provide(LocaleModule localeModule, Context context) {
        LanguageStore remoteLanguageDataSource = localeModule.provideLocaleLocalDataSource(context);
        d_2.d(remoteLanguageDataSource);
        return remoteLanguageDataSource;
    }
}
