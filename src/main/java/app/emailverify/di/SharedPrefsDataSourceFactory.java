/*
 * Supplies the EmailVerificationSource that DataSourceModule builds from the AccountStore and a
 * coroutine dispatcher, throwing a NullPointerException if the module returns null.
 */
package app.emailverify.di;

import app.auth.EmailVerificationSource;
import app.account.AccountStore;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;


public final class SharedPrefsDataSourceFactory {

    public static EmailVerificationSource provideEmailVerificationSource(AccountStore sharedPreferences, CoroutineDispatcher dispatcher) {
        return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideEmailVerificationSource(sharedPreferences, dispatcher));
    }
}
