/*
 * Supplies the UserAccountApi created by VerifyEmailApiModule from Retrofit, throwing if the
 * module returns null.
 */
package app.emailverify.di;

import retrofit2.Retrofit;

import app.network.api.UserAccountApi;

import dagger.internal.Preconditions;


public final class VerifyEmailApiModule_ProvideFactory {

    public static UserAccountApi provideVerifyEmailApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(VerifyEmailApiModule.INSTANCE.provideVerifyEmailApi(retrofit));
    }
}
