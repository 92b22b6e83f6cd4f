/*
 * Saves a locale through the AppComponent as a Kotlin suspend function, written in
 * continuation-passing form so coroutine callers can await it.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import app.domain.AppComponent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LocaleUpdater {
    private final AppComponent localeRepository;

    public LocaleUpdater(AppComponent localeRepository) {
        Intrinsics.checkNotNullParameter(localeRepository, "localeRepository");
        this.localeRepository = localeRepository;
    }

    /**
     * Returns COROUTINE_SUSPENDED while the save is pending, and Unit otherwise; the continuation
     * goes straight to saveLocale, which resumes it later.
     */
    public final Object setLocale(String locale, Continuation<? super Unit> continuation) {
        Object result = this.localeRepository.saveLocale(locale, continuation);
        // pass the suspension marker through, otherwise report completion
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
