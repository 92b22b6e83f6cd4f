/*
 * Reports whether a locale has been saved, asking the AppComponent on every call so the answer is
 * never cached in this class.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import app.domain.AppComponent;

public final class LocaleChecker {
    private final AppComponent localeRepository;

    public LocaleChecker(AppComponent localeRepository) {
        Intrinsics.checkNotNullParameter(localeRepository, "localeRepository");
        this.localeRepository = localeRepository;
    }

    public final boolean isLocaleSelected() {
        return this.localeRepository.isLocaleSaved();
    }
}
