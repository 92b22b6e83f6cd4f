package resource;

import co.dorrevia.core.data.model.UserAccountDetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * These are Kotlin suspend functions. Each returns its value or a suspension marker, and a
 * suspended call resumes through the continuation.
 */
public interface UserAccountRepository {

    Object getPhoneNumber(Continuation<? super String> continuation);

    Object getEmail(Continuation<? super String> continuation);

    Object getAccountId(Continuation<? super String> continuation);

    Object getDisplayName(Continuation<? super String> continuation);

    Object getAccountDetails(Continuation<? super UserAccountDetails> continuation);

    Object observeFlag(Continuation<? super Flow<Boolean>> continuation);

    Object updateAccountDetails(UserAccountDetails userAccountDetails, Continuation<? super Unit> continuation);

}
