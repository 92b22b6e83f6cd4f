package app.emailverify.di;

import app.auth.VerificationSource;
import app.network.api.VerifyEmailApi;

import providers.ProviderUtils;

import factories.Factory;

public final class EmailBranchDataSourceFactory implements Factory {

    /**
     * Uses the same api type as the user-account factory, but wraps it as an
     * EmailVerifyRepository.
     */
    public static VerificationSource provideVerificationSource(VerifyEmailApi emailBranchApi) {
        return ProviderUtils.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideVerificationSource(emailBranchApi));
    }
}
