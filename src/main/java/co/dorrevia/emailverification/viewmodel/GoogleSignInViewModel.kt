/*
 * Runs the two steps of Google sign-in and reports each through its own StateFlow of
 * GoogleIntentState, both starting Idle. googleSignIn asks the use case for a sign-in Intent and
 * publishes it as GoogleIntent. The Intent handed to getGoogleCredential is turned into Loading,
 * then Success, or a DeepLink carrying a user-facing error message. The reset methods put each
 * flow back to Idle, so an equal state can be delivered again on the next attempt.
 */
package co.dorrevia.emailverification.viewmodel

import account.GoogleCredentialUseCase
import account.SignInUseCase
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.ThrowableExtensionsKt.getUserMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.outcome.GoogleIntentState
import app.outcome.Outcome
import app.outcome.OutcomeMapperKt.toOutcome
import resource.Result

class GoogleSignInViewModel(
    private val googleIntentUseCase: SignInUseCase,
    private val googleCredentialUseCase: GoogleCredentialUseCase

) : ViewModel() {

    private val _googleSignInState = MutableStateFlow<GoogleIntentState>(GoogleIntentState.Idle.INSTANCE)

    val googleSignInState: StateFlow<GoogleIntentState> = _googleSignInState


    private val _googleCredentialState = MutableStateFlow<GoogleIntentState>(GoogleIntentState.Idle.INSTANCE)

    val googleCredentialState: StateFlow<GoogleIntentState> = _googleCredentialState


    fun getGoogleCredential(intent: Intent) {
        viewModelScope.launch {
            // Loading is set before the use case runs, so observers see it for the whole fetch.
            _googleCredentialState.value = GoogleIntentState.Loading.INSTANCE
            val result = toOutcome(googleCredentialUseCase.getGoogleCredential(intent))
            // An Outcome that is neither Success nor Failure leaves the state at Loading.
            when (result) {
                is Outcome.Success<*> -> _googleCredentialState.value = GoogleIntentState.Success.INSTANCE
                is Outcome.Failure -> _googleCredentialState.value =
                    GoogleIntentState.DeepLink(getUserMessage(result.exception))
                else -> Unit
            }
        }
    }

    fun googleSignIn() {
        viewModelScope.launch {
            // Unlike the credential path, no Loading is set here, and other Result variants leave
            // the state unchanged.
            when (val result = googleIntentUseCase.getSignInIntent()) {
                is Result.Success -> _googleSignInState.value = GoogleIntentState.GoogleIntent(result.data)
                is Result.Failure -> _googleSignInState.value =
                    GoogleIntentState.DeepLink(getUserMessage(result.throwable))
                else -> Unit
            }
        }
    }

    /**
     * Assigning value directly is synchronous, so no coroutine is needed.
     */
    fun resetGoogleSignInState() {
        _googleSignInState.value = GoogleIntentState.Idle.INSTANCE
    }

    fun resetGoogleCredentialState() {
        _googleCredentialState.value = GoogleIntentState.Idle.INSTANCE
    }


}
