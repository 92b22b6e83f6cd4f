/*
 * Supplies the user token as a suspend call that returns the repository's account id. The
 * continuation is passed straight through, so the result is either COROUTINE_SUSPENDED or the id
 * string.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import resource.UserAccountRepository;

import kotlin.coroutines.Continuation;

public final class UserTokenProvider {
    private final UserAccountRepository userRepository;

    public UserTokenProvider(UserAccountRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    public final Object getUserToken(Continuation<? super String> continuation) {
        return this.userRepository.getAccountId(continuation);
    }
}
