/*
 * Exposes two independent LiveData streams, one for phone validation and one for recovery-question
 * validation, each fed by collecting a repository flow in viewModelScope and mapping every emitted
 * Result to a MergeAccountState. The recovery path sends the stored auth token and account details
 * with the request and, on success, may persist the new login data before publishing the state.
 * Reset methods push Loading back into a stream so observers can drop a previous outcome.
 */
package co.dorrevia.app.ui.merge_account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dorrevia.core.data.remote.request.RecoveryQuestionsRequest
import co.dorrevia.core.data.remote.response.LoginResponse
import co.dorrevia.core.util.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.data.repository.LoginRepository
import resource.Result

class MergeAccountViewModel(
    private val loginRepository: LoginRepository
) : ViewModel() {

    private val _phoneValidationState = MutableLiveData<MergeAccountState>()
    val phoneValidationLiveData: LiveData<MergeAccountState>
        get() = _phoneValidationState

    private val _recoveryValidationState = MutableLiveData<MergeAccountState>()
    val recoveryValidationLiveData: LiveData<MergeAccountState>
        get() = _recoveryValidationState

    fun validatePhoneNumber(recoveryQuestionsRequest: RecoveryQuestionsRequest) {

        // Sends only the request, with no merge token or details, and stores nothing on success.
        // Each call starts a new collection that is never cancelled, so overlapping calls all
        // write to the same LiveData.
        loginRepository.validateRecoveryQuestions(recoveryQuestionsRequest)
            .onEach {
                _phoneValidationState.value = it.toUiState()
            }.launchIn(viewModelScope)
    }

    fun validateRecoveryQuestions(
        recoveryQuestionsRequest: RecoveryQuestionsRequest
    ) {

        loginRepository.validateRecoveryQuestions(
            recoveryQuestionsRequest = recoveryQuestionsRequest,
            mergeAuthToken = loginRepository.authToken,
            mergeUserAccountDetails = loginRepository.getUserAccountDetails()
        )
            .onEach { result ->
                if (result is Result.Success) {
                    // Saving happens before the value is published, so an observer reacting to
                    // Success already finds the new token stored.
                    storeLoginResponse(result.data)
                }
                _recoveryValidationState.value = result.toUiState()
            }.launchIn(viewModelScope)
    }

    fun clearSession() {
        loginRepository.clearRecoveryAttempts()
    }

    fun resetPhoneValidation() {
        // Loading serves as the neutral value that replaces any earlier Success or Error.
        _phoneValidationState.value = MergeAccountState.Loading
    }

    fun resetRecoveryValidation() {
        _recoveryValidationState.value = MergeAccountState.Loading
    }

    private fun storeLoginResponse(response: LoginResponse) {
        // Data is stored only when there is no attempts error and attempts are not exhausted.
        // Otherwise Success is still published, but nothing is saved.
        if (response.recoveryQuestionsResponse.attemptsErrorString == null && !response.hasExhaustedRecoveryAttempts()) {
            val userAccountDetails = response.accountDetails
            ErrorReporter.setUser(userAccountDetails)
            loginRepository.saveUserAccountDetails(userAccountDetails)
            loginRepository.saveAuthToken(response.authToken)
            // Once the merged account's own details and token are saved, the pending merge details
            // are cleared to null.
            loginRepository.saveMergeAccountDetails(null)
        }
    }

    /**
     * Success keeps its LoginResponse for observers, while the other two cases carry no data.
     */
    private fun Result<LoginResponse>.toUiState(): MergeAccountState {
        return when (this) {
            // Both Empty and Failure map to Error, so observers show the error to the user.
            is Result.Empty -> MergeAccountState.Error
            is Result.Success -> MergeAccountState.Success(data)
            is Result.Failure -> MergeAccountState.Error
        }
    }

}
