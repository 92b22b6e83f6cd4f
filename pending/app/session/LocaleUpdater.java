package app.session;

import du.Intrinsics;

import repository.AppComponent;

import st.Unit;

import vt.Continuation;

import wt.b_2;

public final class LocaleUpdater {
    private final AppComponent localeRepository;

    public LocaleUpdater(AppComponent localeRepository) {
        Intrinsics.h(localeRepository, "localeRepository");
        this.localeRepository = localeRepository;
    }

    /**
     * Stores the given locale through the repository; callers get either the suspension marker or
     * Unit, never the repository's own result value.
     */
    public final Object setLocale(String str, Continuation<? super Unit> continuation) {
        Object locale = this.localeRepository.setLocale(str, continuation);
        // pass the suspension marker through, otherwise report completion
        return locale == b_2.d() ? locale : Unit.a;
    }
}
