/*
 * Passes a sign-in result Intent to SignInSource to parse and returns its string Result unchanged.
 */
package account

import android.content.Intent
import app.auth.SignInSource
import resource.Result

class GoogleCredentialUseCase(private val signInRepository: SignInSource) {

    suspend fun getGoogleCredential(intent: Intent): Result<String> = signInRepository.parseSignInResult(intent)
}
