/*
 * Static provider that wraps a LanguageStore in LocaleModule's LocaleRepository, typed as
 * AppComponent, and rejects a null result.
 */
package app.di;

import app.account.LanguageStore;
import app.domain.AppComponent;

import dagger.internal.Preconditions;

public final class ProvideLocaleRepositoryFactory {
    public static AppComponent provide(LocaleModule localeModule, LanguageStore languageStore) {
        AppComponent repository = localeModule.provideLocaleRepository(languageStore);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
