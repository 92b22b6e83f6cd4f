/*
 * Fetches the current email verification details by suspending on the injected
 * EmailVerificationSource; the continuation is passed straight through, so the result, or a
 * suspension, comes from the source as is.
 */
package account;

public final class EmailVerificationUseCase {
    private final app.auth.EmailVerificationSource emailVerificationStateRepository;

    public EmailVerificationUseCase(app.auth.EmailVerificationSource emailVerificationStateRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailVerificationStateRepository, "emailVerificationStateRepository");
        this.emailVerificationStateRepository = emailVerificationStateRepository;
    }

    public final Object fetchEmailVerificationDetails(kotlin.coroutines.Continuation<? super co.dorrevia.core.data.model.EmailVerificationDetails> continuation) {
        return this.emailVerificationStateRepository.fetchEmailVerification(continuation);
    }
}
