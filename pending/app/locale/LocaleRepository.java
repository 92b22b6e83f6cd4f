package app.locale;

import app.account.LanguageStore;
import app.domain.AppComponent;

import du.Intrinsics;

import st.Unit;

import vt.Continuation;

public final class LocaleRepository implements AppComponent {

    private final LanguageStore localeDataSource;

    public LocaleRepository(LanguageStore localeLocalDataSource) {
        Intrinsics.h(localeLocalDataSource, "localeLocalDataSource");
        localeDataSource = localeLocalDataSource;
    }

    @Override
    public String getLocale() {
        return localeDataSource.getSelectedLanguage();
    }

    @Override
    public boolean isLocaleSaved() {
        // Returns the store's shouldDetectLanguage flag as is.
        return localeDataSource.shouldDetectLanguage();
    }

    @Override
    public Object saveLocale(String locale,
                             Continuation<? super Unit> callback) {
        Object obj = localeDataSource.saveSelectedLanguage(locale, callback);
        // An object identical to wt.b_2.d() is passed back unchanged; any other result becomes
        // Unit.a.
        if (obj == wt.b_2.d()) {
            return obj;
        }
        return Unit.a;
    }

    @Override
    public Object setPendingUpdate(boolean value,
                                   Continuation<? super Unit> callback) {
        // Writes the flag directly and completes at once; callback is not used.
        localeDataSource.setSelectedByIp(value);
        return Unit.a;
    }
}
