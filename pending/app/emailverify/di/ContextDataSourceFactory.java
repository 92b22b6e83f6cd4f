package app.emailverify.di;

import android.content.Context;

import app.auth.SignInSource;

import kotlinx.coroutines.CoroutineDispatcher;

import providers.ProviderUtils;

import factories.Factory;

public final class ContextDataSourceFactory implements Factory {

    /**
     * Builds the sign-in source through DataSourceModule. A null result is rejected, not returned.
     */
    public static SignInSource provideSignInSource(Context context, CoroutineDispatcher dispatcher) {
        return ProviderUtils.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideSignInSource(context, dispatcher));
    }
}
