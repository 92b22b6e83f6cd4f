/*
 * Two suspending sign-in calls: one supplies an IntentSender to launch, the other parses an Intent
 * into a string Result.
 */
package app.auth;

import android.content.Intent;
import android.content.IntentSender;

import resource.Result;

import kotlin.coroutines.Continuation;

public abstract interface SignInSource {

	public abstract Object getSignInIntentSender(Continuation<? super Result<? extends IntentSender>> continuation);

	public abstract Object parseSignInResult(Intent intent, Continuation<? super Result<String>> continuation);
}
