/*
 * Creates the UserAccountApi from a Retrofit instance through one shared INSTANCE whose
 * constructor is private.
 */
package app.emailverify.di;

import kotlin.jvm.internal.Intrinsics;

import app.network.api.UserAccountApi;

import retrofit2.Retrofit;

public final class VerifyEmailApiModule {
    public static final VerifyEmailApiModule INSTANCE = new VerifyEmailApiModule();

    private VerifyEmailApiModule() {
    }

    public final UserAccountApi provideVerifyEmailApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        UserAccountApi create = retrofit.create(UserAccountApi.class);
        // Retrofit builds the interface implementation; this check makes a null result fail here
        // with a NullPointerException rather than later in a caller.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(UserAccountApi::class.java)");
        return create;
    }
}
