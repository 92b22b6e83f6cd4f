/*
 * Suspending lookup that hands back an EmailVerificationDetails through a coroutine continuation.
 */
package app.auth;

import co.dorrevia.core.data.model.EmailVerificationDetails;

import kotlin.coroutines.Continuation;

public abstract interface EmailVerificationSource {

	public abstract Object fetchEmailVerification(Continuation<? super EmailVerificationDetails> continuation);
}
