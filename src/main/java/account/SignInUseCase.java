/*
 * Obtains the sign-in IntentSender, wrapped in a Result, by suspending on the injected
 * SignInSource with the caller's continuation.
 */
package account;

import android.content.IntentSender;

public final class SignInUseCase {
    private final app.auth.SignInSource signInRepository;

    public SignInUseCase(app.auth.SignInSource signInRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signInRepository, "signInRepository");
        this.signInRepository = signInRepository;
    }

    public final Object getSignInIntent(kotlin.coroutines.Continuation<? super resource.Result<? extends IntentSender>> continuation) {
        return this.signInRepository.getSignInIntentSender(continuation);
    }

}
