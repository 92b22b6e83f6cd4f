/*
 * Loads an Aadhaar captcha and then requests an OTP using the session id, the typed captcha text
 * and the Aadhaar number. Each call collects a repository flow in viewModelScope and writes every
 * emitted Result into its LiveData for observers, and collection stops when the view model is
 * cleared.
 */
package co.dorrevia.core.ui.aadhar_ekyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import alritra.AlriTraRepository
import co.dorrevia.core.data.model.AadhaarCaptchaDetails
import co.dorrevia.core.data.model.AadhaarCaptchaOtpDetails
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resource.Result

class AadhaarCaptchaViewModel(
    private val repository: AlriTraRepository
) : ViewModel() {

    private val captchaResult = MutableLiveData<Result<AadhaarCaptchaDetails>>()
    val captchaLiveData: LiveData<Result<AadhaarCaptchaDetails>> get() = captchaResult

    private val captchaOtpResult = MutableLiveData<Result<AadhaarCaptchaOtpDetails>>()
    val captchaOtpLiveData: LiveData<Result<AadhaarCaptchaOtpDetails>> get() = captchaOtpResult

    fun fetchCaptcha() {
        repository.getCaptchaDetails()
            .onEach { captchaResult.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Each call starts a new collection; if calls overlap, both keep running and whichever emits
     * last sets the value.
     */
    fun verifyAadhaarAndCaptcha(sessionId: String, captchaText: String, aadhaar: String) {
        repository.requestAadhaarOtp(sessionId, captchaText, aadhaar)
            .onEach { captchaOtpResult.value = it }
            .launchIn(viewModelScope)
    }
}
