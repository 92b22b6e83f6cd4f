package app.emailverify.di;

import runtime.Intrinsics;

import app.network.api.VerifyEmailApi;

import retrofit2.Retrofit;

public final class VerifyEmailApiModule {
    public static final VerifyEmailApiModule INSTANCE = new VerifyEmailApiModule();

    private VerifyEmailApiModule() {
    }

    /**
     * Retrofit builds the implementation from the interface's annotations. A null result fails
     * here instead of reaching callers.
     */
    public final VerifyEmailApi provideVerifyEmailApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(VerifyEmailApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(VerifyEmailApi::class.java)");
        return (VerifyEmailApi) create;
    }
}
