/*
 * Supplies WhatsApp consent screen data to the settings UI. loadConsentViewData asks the
 * repository on the IO dispatcher and posts either Result.Success or Result.Failure into a private
 * MutableLiveData, which observers read through the read-only consentViewData.
 */
package co.dorrevia.app.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dorrevia.core.data.model.ConsentScreenType
import co.dorrevia.core.data.model.WhatsAppConsentViewData
import app.whatsapp.consent.WhatsAppConsentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Result
import app.session.CurrentLocale

class SettingsViewModel(private val whatsAppConsentRepository: WhatsAppConsentRepository,
                        private val getLanguageUseCase: CurrentLocale) : ViewModel() {

    private val consentViewDataLiveData = MutableLiveData<Result<WhatsAppConsentViewData>>()

    val consentViewData: LiveData<Result<WhatsAppConsentViewData>>
        get() = consentViewDataLiveData

    /**
     * Falls back to "en" when the locale use case returns null.
     */
    fun getCurrentLanguage(): String = getLanguageUseCase.getLocale() ?: "en"

    fun loadConsentViewData(whatsAppScreenType: ConsentScreenType) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is needed because this runs on an IO thread, and observers get the
                // value on the main thread. Any Exception thrown by the repository is posted as
                // Result.Failure instead of ending the coroutine.
                consentViewDataLiveData.postValue(Result.Success(whatsAppConsentRepository.getWhatsAppConsentViewData(whatsAppScreenType)))
            } catch (e: Exception) {
                consentViewDataLiveData.postValue(Result.Failure(e))
            }
        }
    }
}
