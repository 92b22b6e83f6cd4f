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
     * Stores the given locale through the repository; callers get either the suspension marker or
     * Unit, never the repository's own result value.
     */
    public final Object setLocale(String str, Continuation<? super Unit> continuation) {
        Object locale = this.localeRepository.saveLocale(str, continuation);
        // pass the suspension marker through, otherwise report completion
        return locale == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? locale : Unit.INSTANCE;
    }
}
