/*
 * Drives adding an email address and confirming it with a one-time code. Each use-case Result is
 * mapped to an Outcome and held in one of two StateFlows. sendEmail and verifyEmail each launch a
 * coroutine that collects the use case's flow and emits every item, and both states start at
 * Loading. After a successful verification, the account details are fetched and saved before the
 * success is emitted.
 */
package co.dorrevia.emailverification.viewmodel

import account.AddEmailUseCase
import account.UserAccountUseCase
import account.VerifyEmailUseCase
import app.session.SaveUserAccountDetailsUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.outcome.Outcome
import app.outcome.OutcomeMapperKt.toOutcome
import resource.Result

class EmailVerificationViewModel(
    private val sendEmailUseCase: AddEmailUseCase,
    private val verifyUseCase: VerifyEmailUseCase,
    private val userAccountUseCase: UserAccountUseCase,
    private val saveUserAccountDetailsUseCase: SaveUserAccountDetailsUseCase
) : ViewModel() {
    /**
     * Starts at Loading, so a collector sees Loading before any request is made.
     */
    private val _sendEmailState = MutableStateFlow<Outcome>(Outcome.Loading.INSTANCE)
    val sendEmailState: StateFlow<Outcome> = _sendEmailState

    private val _verifyEmailState = MutableStateFlow<Outcome>(Outcome.Loading.INSTANCE)
    val verifyEmailState: StateFlow<Outcome> = _verifyEmailState

    /**
     * StateFlow skips a value equal to the current one, so going back to Loading lets the next
     * send result register as a change.
     */
    fun resetEmailState() {
        viewModelScope.launch {
            _sendEmailState.emit(Outcome.Loading.INSTANCE)
        }
    }
    /**
     * resend is passed to the use case unchanged and is false for a first send.
     */
    fun sendEmail(email: String, resend: Boolean = false) {
        viewModelScope.launch {
            sendEmailUseCase.addEmail(email, resend).collect {
                _sendEmailState.emit(toOutcome(it))
            }
        }
    }

    fun verifyEmail(email: String, otp: String, contactId: String) {
        viewModelScope.launch {
            verifyUseCase.verifyEmail(emailAddress = email, otp = otp, customerContactId = contactId).collect {
                // A verified address is stored with the user's details before the screens that read them open.
                if (it is Result.Success) (userAccountUseCase.getUserAccountDetails() as? Result.Success)?.data
                    ?.let { details -> saveUserAccountDetailsUseCase.saveUserAccountDetails(details) }
                // Runs after any save, so observers only see Success once the save step has
                // finished. If the account lookup is not a Success, nothing is saved but Success
                // is still emitted.
                _verifyEmailState.emit(toOutcome(it))
            }
        }
    }

}
