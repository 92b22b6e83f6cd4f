/*
 * Reads the locale string from the AppComponent on every call, so nothing is cached in this class.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import app.domain.AppComponent;

public final class CurrentLocale {
    private final AppComponent localeRepository;

    public CurrentLocale(AppComponent localeRepository) {
        Intrinsics.checkNotNullParameter(localeRepository, "localeRepository");
        this.localeRepository = localeRepository;
    }

    public final String getLocale() {
        return this.localeRepository.getLocale();
    }
}
