package app.emailverify.di;

import app.auth.VerificationSource;
import app.network.api.UserAccountApi;

import dagger.internal.Preconditions;


public final class EmailBranchDataSourceFactory {

    /**
     * Uses the same api type as the user-account factory, but wraps it as an
     * VerifyEmailRepository.
     */
    public static VerificationSource provideVerificationSource(UserAccountApi emailBranchApi) {
        return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideVerificationSource(emailBranchApi));
    }
}
