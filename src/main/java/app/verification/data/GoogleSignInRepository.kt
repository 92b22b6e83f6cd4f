/*
 * Wraps the Google Identity sign-in client: getSignInIntentSender builds a request with the web
 * client ID from resources and returns the IntentSender the caller launches, and parseSignInResult
 * reads the returned Intent to extract the Google ID token. Both run on the given dispatcher and
 * turn any exception into Result.Failure instead of throwing.
 */
package app.verification.data

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import app.auth.SignInSource
import kotlinx.coroutines.tasks.await
import com.melvavo.branch.branch_demo_android.R
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import resource.Result

class GoogleSignInRepository(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher
) : SignInSource {
    override suspend fun parseSignInResult(intent: Intent): Result<String?> =
        withContext(dispatcher) {
            try {
                val credential =
                    Identity.getSignInClient(context).getSignInCredentialFromIntent(intent)
                // The credential may carry no ID token, hence the nullable String in the result.
                Result.Success(credential.googleIdToken)
            } catch (exception: Exception) {
                Result.Failure(exception)
            }
        }

    override suspend fun getSignInIntentSender(): Result<IntentSender> = withContext(dispatcher) {
        val request = GetSignInIntentRequest.builder()
            .setServerClientId(context.getString(R.string.web_client_id))
            .build()
        try {
            // await suspends on the Play Services Task; a failed or cancelled task throws and is
            // caught below.
            val result = Identity.getSignInClient(context).getSignInIntent(request).await()
            Result.Success(result.intentSender)
        } catch (exception: Exception) {
            Result.Failure(exception)
        }
    }
}
