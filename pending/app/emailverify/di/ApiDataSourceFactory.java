package app.emailverify.di;

import app.auth.UserAccountSource;
import app.network.api.VerifyEmailApi;

import providers.ProviderUtils;

import factories.Factory;

public final class ApiDataSourceFactory implements Factory {

    /**
     * Wraps the api in a UserDetailRepository. A null result fails immediately.
     */
    public static UserAccountSource provideUserAccountSource(VerifyEmailApi api) {
        return ProviderUtils.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideUserAccountSource(api));
    }
}
