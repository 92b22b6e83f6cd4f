package app.di;

import app.account.LanguageStore;
import app.domain.AppComponent;

import rs.d_2;
import rt.a_2;

/**
 * Stateless provider: each call has localeModule build the repository over the given
 * LanguageStore.
 */
public final class ProvideLocaleRepositoryFactory implements a_2 {
    public static AppComponent provide(LocaleModule localeModule, LanguageStore languageStore) {
        AppComponent repository = localeModule.provideLocaleRepository(languageStore);
        d_2.d(repository);
        return repository;
    }
}
