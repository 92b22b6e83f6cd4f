/*
 * Loads the user's account details as a Result by suspending on the injected UserAccountSource,
 * which the constructor requires to be non-null.
 */
package account;

public final class UserAccountUseCase {
    private final app.auth.UserAccountSource userDetailsRepository;

    public UserAccountUseCase(app.auth.UserAccountSource userDetailsRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userDetailsRepository, "userDetailsRepository");
        this.userDetailsRepository = userDetailsRepository;
    }

    public final Object getUserAccountDetails(kotlin.coroutines.Continuation<? super resource.Result<? extends co.dorrevia.core.data.model.UserAccountDetails>> continuation) {
        return this.userDetailsRepository.fetchUserAccount(continuation);
    }
}
