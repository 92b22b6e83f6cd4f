/*
 * Suspends until the email-verification flow from VerifyEmailUseCase completes and hands back only
 * its final result, so earlier emissions are dropped.
 */
package account;

public final class EmailFlowUseCase {
    private final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    private final VerifyEmailUseCase emailUseCase;

    public EmailFlowUseCase(kotlinx.coroutines.CoroutineDispatcher dispatcher, VerifyEmailUseCase emailUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailUseCase, "emailUseCase");
        this.dispatcher = dispatcher;
        this.emailUseCase = emailUseCase;
    }

    public final Object observeEmail(String email, kotlin.coroutines.Continuation<? super resource.Result<? extends email.HasCustomerContactId>> continuation) {
        // FlowKt.last collects the whole flow and returns the last emitted Result, throwing
        // NoSuchElementException if nothing is emitted; the email goes in last, after three nulls
        // and false.
        return kotlinx.coroutines.flow.FlowKt.last(this.emailUseCase.verifyEmail(null, null, null, false, email), continuation);
    }
}
