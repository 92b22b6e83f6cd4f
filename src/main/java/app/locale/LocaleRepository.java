/*
 * Serves AppComponent's locale operations by delegating to a LanguageStore. getLocale reads the
 * selected language, and isLocaleSaved returns the store's shouldDetectLanguage value. saveLocale
 * forwards a suspending write and passes the caller's continuation straight through.
 * setPendingUpdate sets the store's select-by-IP flag synchronously.
 */
package app.locale;

import app.account.LanguageStore;
import app.domain.AppComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class LocaleRepository implements AppComponent {

    private final LanguageStore localeDataSource;

    public LocaleRepository(LanguageStore localeLocalDataSource) {
        Intrinsics.checkNotNullParameter(localeLocalDataSource, "localeLocalDataSource");
        localeDataSource = localeLocalDataSource;
    }

    @Override
    public String getLocale() {
        return localeDataSource.getSelectedLanguage();
    }

    @Override
    public boolean isLocaleSaved() {
        return localeDataSource.shouldDetectLanguage();
    }

    @Override
    public Object saveLocale(String locale,
                             Continuation<? super Unit> callback) {
        // The caller's continuation is handed on as it is, not wrapped, so the store's own code
        // decides how the caller is resumed if it suspends.
        Object result = localeDataSource.setSelectedLanguage(locale, callback);
        // An object identical to kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() is passed back unchanged; any other result becomes
        // Unit.INSTANCE.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object setPendingUpdate(boolean value,
                                   Continuation<? super Unit> callback) {
        // This write is synchronous: the flag is set before Unit is returned, so this call never
        // suspends.
        localeDataSource.setSelectedByIp(value);
        return Unit.INSTANCE;
    }
}
