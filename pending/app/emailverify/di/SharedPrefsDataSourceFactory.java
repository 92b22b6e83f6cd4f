package app.emailverify.di;

import app.auth.EmailVerificationSource;
import app.account.AccountStore;

import kotlinx.coroutines.CoroutineDispatcher;

import providers.ProviderUtils;

import factories.Factory;

public final class SharedPrefsDataSourceFactory implements Factory {

    /**
     * Delegates to DataSourceModule and fails at once if the module returns null, instead of
     * handing null on.
     */
    public static EmailVerificationSource provideEmailVerificationSource(AccountStore sharedPreferences, CoroutineDispatcher dispatcher) {
        return ProviderUtils.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideEmailVerificationSource(sharedPreferences, dispatcher));
    }
}
