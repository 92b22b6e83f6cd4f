package app.session;

import du.Intrinsics;

import repository.AppComponent;

public final class LocaleChecker {
    private final AppComponent localeRepository;

    public LocaleChecker(AppComponent localeRepository) {
        Intrinsics.h(localeRepository, "localeRepository");
        this.localeRepository = localeRepository;
    }

    /**
     * Delegates to the repository on every call; no answer is cached here.
     */
    public final boolean isLocaleSelected() {
        return this.localeRepository.isLocaleSelected();
    }
}
