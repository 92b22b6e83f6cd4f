/*
 * Supplies the SignInSource that DataSourceModule builds from an Android Context and a coroutine
 * dispatcher, throwing if the module returns null.
 */
package app.emailverify.di;

import android.content.Context;

import app.auth.SignInSource;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;


public final class ContextDataSourceFactory {

    public static SignInSource provideSignInSource(Context context, CoroutineDispatcher dispatcher) {
        return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideSignInSource(context, dispatcher));
    }
}
