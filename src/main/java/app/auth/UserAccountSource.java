/*
 * Suspending fetch of UserAccountDetails, wrapped in a Result so failures arrive as values.
 */
package app.auth;

import co.dorrevia.core.data.model.UserAccountDetails;

import resource.Result;

import kotlin.coroutines.Continuation;

public abstract interface UserAccountSource {

	public abstract Object fetchUserAccount(Continuation<? super Result<? extends UserAccountDetails>> continuation);
}
