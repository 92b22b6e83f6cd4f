/*
 * Keeps WhatsApp consent state for a screen: it loads consent view data from the repository into a
 * cached field, publishes it through LiveData, and sends consent status updates. An update first
 * checks the cache and skips the request when nothing would change. Otherwise it collects the
 * repository flow, reloads the cache on success, and publishes both the update result and the
 * refreshed data. The status and number-change checks read that cache, so they depend on an
 * earlier load or update having succeeded.
 */
package co.dorrevia.app.ui.whatsapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dorrevia.core.data.model.ConsentScreenType
import co.dorrevia.core.data.model.WhatsAppConsentViewData
import co.dorrevia.core.util.ErrorReporter
import app.whatsapp.consent.WhatsAppConsentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import resource.Result
import resource.Result.Empty
import resource.Result.Failure
import resource.Result.Success

class WhatsAppConsentViewModel(
    val repository: WhatsAppConsentRepository
) : ViewModel() {

    /**
     * Last loaded consent data; null until a load succeeds, which makes the status and number
     * comparisons below see no value.
     */
    private var consentData: WhatsAppConsentViewData? = null

    private val _consentDataState = MutableLiveData<Result<WhatsAppConsentViewData?>>()
    val consentDataState: LiveData<Result<WhatsAppConsentViewData?>> = _consentDataState

    private val _updateResultState = MutableLiveData<Result<Boolean>>()
    val updateResultState: LiveData<Result<Boolean>> = _updateResultState

    fun updateConsentStatus(
        consentStatus: String,
        phoneNumber: String? = null,
    ) {
        if (consentData?.status == consentStatus) {
            val isNumberSame = consentData?.whatsAppNumber?.phoneNumber == phoneNumber
            // Because && binds tighter than ||, opt_out is skipped whenever the status already
            // matches, but opt_in only when the number matches too. For example, cached opt_in
            // with "123": opt_in "123" republishes the cache, while opt_in "456" sends a request.
            if (consentStatus == "opt_in" && isNumberSame || consentStatus == "opt_out") {
                _consentDataState.value = Success(consentData)
                return
            }
        }
        // A null number falls back to the cached one, so a call without a number still sends the
        // stored number.
        val obtainedPhoneNumber = phoneNumber ?: consentData?.whatsAppNumber?.phoneNumber
        repository.updateWhatsAppConsentStatus(consentStatus, obtainedPhoneNumber)
            .onEach {
                _updateResultState.value = when (it) {
                    is Empty -> Empty.INSTANCE
                    is Success -> {
                        try {
                            // A failed reload is reported and published as Failure, but the update
                            // result below is still Success(true).
                            consentData = repository.getWhatsAppConsentViewData(ConsentScreenType.setting_screen)
                            _consentDataState.value = Success(consentData)
                        } catch (exception: Exception) {
                            ErrorReporter.reportError(exception)
                            _consentDataState.value = Failure(exception)
                        }
                        Success(true)
                    }
                    is Result.Failure -> Failure(it.throwable)
                }
            }
            .launchIn(viewModelScope)
    }

    fun getConsentStatus() = consentData?.status
    fun getWhatsAppConsentViewData(consentScreenType: ConsentScreenType) {
        // The load runs on the IO dispatcher, so results go out with postValue rather than by
        // setting value.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                consentData = repository.getWhatsAppConsentViewData(consentScreenType)
                _consentDataState.postValue(Success(consentData))
            } catch (exception: Exception) {
                ErrorReporter.reportError(exception)
                _consentDataState.postValue(Failure(exception))
            }
        }
    }

    fun isPhoneNumberChanged(
        countryCode: CharSequence?,
        whatsAppNumber: String?
    ): Boolean {
        if (
            !countryCode.isNullOrEmpty()
            && !whatsAppNumber.isNullOrEmpty()
        ) {
            // When the cache is missing or not opt_in, any non-empty input counts as changed. The
            // country code is only checked for emptiness and never compared.
            if (consentData?.status != "opt_in") return true // user is switching from opt out to opt in
            return consentData?.whatsAppNumber?.phoneNumber != whatsAppNumber
        }
        return false
    }
}
