/*
 * Starts email verification for an address being added and returns the injected
 * VerificationSource's flow of results. The constructor rejects a null source, and addEmail
 * rejects a null email before delegating.
 */
package account;

public final class AddEmailUseCase {
    private final app.auth.VerificationSource addEmailRepository;

    public AddEmailUseCase(app.auth.VerificationSource addEmailRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addEmailRepository, "addEmailRepository");
        this.addEmailRepository = addEmailRepository;
    }

    public final kotlinx.coroutines.flow.Flow<resource.Result<email.HasCustomerContactId>> addEmail(String email, boolean sendNotifications) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        // Only email and sendNotifications come from the caller; the other arguments are passed as
        // null.
        return app.auth.VerificationSource.DefaultImpls.verifyEmail$default(this.addEmailRepository, email, null, null, sendNotifications, null, 22, null);
    }
}
