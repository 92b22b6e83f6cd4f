/*
 * Loads email verification details through the use case in a coroutine and posts the result to a
 * LiveEvent. Screens call fetchEmailVerificationLoginState and read the result from the read-only
 * emailVerificationState.
 */
package co.dorrevia.emailverification.viewmodel

import account.EmailVerificationUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.LiveEvent
import co.dorrevia.core.data.model.EmailVerificationDetails
import kotlinx.coroutines.launch

class EmailVerificationStateViewModel(
    private val emailVerificationStateUseCase: EmailVerificationUseCase
) : ViewModel() {

    private val loginStateLiveData = LiveEvent<EmailVerificationDetails>()
    val emailVerificationState: LiveData<EmailVerificationDetails> get() = loginStateLiveData

    fun fetchEmailVerificationLoginState() {
        viewModelScope.launch {
            val emailVerificationDetails = emailVerificationStateUseCase.fetchEmailVerificationDetails()
            // postValue hands the value to the main thread. Each fetch starts its own coroutine,
            // so overlapping calls post in the order they finish.
            loginStateLiveData.postValue(emailVerificationDetails)
        }
    }
}
