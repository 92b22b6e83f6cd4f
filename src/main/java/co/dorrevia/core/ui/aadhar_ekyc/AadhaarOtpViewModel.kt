/*
 * Verifies an Aadhaar OTP for a session: verifyAadhaarOtp collects the repository flow in
 * viewModelScope and copies each emitted Result into otpLiveData for observers, and the collection
 * ends when the view model is cleared.
 */
package co.dorrevia.core.ui.aadhar_ekyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import alritra.AlriTraRepository
import co.dorrevia.core.data.remote.response.VerifyOtpResponse
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resource.Result

class AadhaarOtpViewModel(
    private val repository: AlriTraRepository
) : ViewModel() {

    private val otpResult = MutableLiveData<Result<VerifyOtpResponse>>()
    val otpLiveData: LiveData<Result<VerifyOtpResponse>> get() = otpResult

    fun verifyAadhaarOtp(aadhaarOtp: String, sessionId: String) {
        repository.verifyAadhaarOtp(aadhaarOtp, sessionId)
            .onEach { otpResult.value = it }
            .launchIn(viewModelScope)
    }
}
