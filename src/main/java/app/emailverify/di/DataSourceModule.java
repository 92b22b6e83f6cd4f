/*
 * Builds the data sources for sign-in, email-verification state, user account details and email
 * verification, each a repository wrapping the arguments passed in. A single shared INSTANCE is
 * used, since the constructor is private; the static provider classes in this package call it and
 * add a non-null check on what it returns. Every method first rejects null arguments through
 * Intrinsics, which throws before any repository is created.
 */
package app.emailverify.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.auth.EmailVerificationSource;
import app.auth.SignInSource;
import app.auth.UserAccountSource;
import app.auth.VerificationSource;
import app.network.api.UserAccountApi;
import app.verification.data.EmailVerificationStateRepository;
import app.verification.data.VerifyEmailRepository;
import app.verification.data.GoogleSignInRepository;
import app.verification.data.UserDetailRepository;
import app.account.AccountStore;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataSourceModule {
    public static final DataSourceModule INSTANCE = new DataSourceModule();

    private DataSourceModule() {
    }

    public final SignInSource provideSignInSource(Context context, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        return new GoogleSignInRepository(context, dispatcher);
    }

    /**
     * The AccountStore parameter is named sharedPreferences and is handed straight to the
     * repository together with the dispatcher.
     */
    public final EmailVerificationSource provideEmailVerificationSource(AccountStore sharedPreferences, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        return new EmailVerificationStateRepository(sharedPreferences, dispatcher);
    }

    public final UserAccountSource provideUserAccountSource(UserAccountApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new UserDetailRepository(api);
    }

    /**
     * Takes the same UserAccountApi type as provideUserAccountSource. Only the wrapping repository
     * differs.
     */
    public final VerificationSource provideVerificationSource(UserAccountApi emailBranchApi) {
        Intrinsics.checkNotNullParameter(emailBranchApi, "emailBranchApi");
        return new VerifyEmailRepository(emailBranchApi);
    }
}
