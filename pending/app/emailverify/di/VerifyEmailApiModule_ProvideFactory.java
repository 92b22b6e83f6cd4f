package app.emailverify.di;

import retrofit2.Retrofit;

import app.network.api.VerifyEmailApi;

import providers.ProviderUtils;

import factories.Factory;

public final class VerifyEmailApiModule_ProvideFactory implements Factory {

    /**
     * Static provider that rejects a null result from the module method instead of passing it on.
     */
    public static VerifyEmailApi provideVerifyEmailApi(Retrofit retrofit) {
        return ProviderUtils.checkNotNullFromProvides(VerifyEmailApiModule.INSTANCE.provideVerifyEmailApi(retrofit));
    }
}
