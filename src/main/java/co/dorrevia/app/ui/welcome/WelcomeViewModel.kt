/*
 * Drives the welcome screen. On creation it updates the provider installer, then watches
 * configuration readiness and tries to apply a default locale each time it reports ready;
 * experiments are fetched once that watch ends. Onboarding pages follow a country code, either
 * passed in or looked up by IP, and are exposed through switchMap. Picker interactions go through
 * an unbuffered channel read as one flow, and locale reads and writes are delegated to the
 * injected use cases.
 */
package co.dorrevia.app.ui.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.ConfigurationsObserver
import app.config.GetExperimentsUseCase
import app.config.GetIpCountryCodeUseCase
import app.config.UpdateProviderInstallerUseCase
import app.session.CurrentLocale
import app.session.GetDefaultLocaleUseCase
import app.session.LocaleChecker
import app.session.LocaleUpdater
import app.session.SetLanguageChosenByIpAddressUseCase
import com.melvavo.branch.branch_demo_android.view.LanguagePicker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class WelcomeViewModel(
    private val getConfigurationsUseCase: ConfigurationsObserver,
    private val getExperimentsUseCase: GetExperimentsUseCase,
    private val updateProviderInstallerUseCase: UpdateProviderInstallerUseCase,
    private val getDefaultLocaleUseCase: GetDefaultLocaleUseCase,
    private val shouldPromptUserForLanguageUseCase: LocaleChecker,
    private val setLanguageChosenByIpAddressUseCase: SetLanguageChosenByIpAddressUseCase,
    private val getLanguageUseCase: CurrentLocale,
    private val saveLanguageUseCase: LocaleUpdater,
    private val getIpCountryCodeUseCase: GetIpCountryCodeUseCase
) : ViewModel() {

    /**
     * Becomes true only after a non-null default locale arrives, so later calls return early; a
     * null result leaves it false and the next ready signal tries again.
     */
    private var defaultLanguageSelected = false

    private var languagePages = MutableLiveData<List<OnBoardingPage>>()

    private val pickerEvents = Channel<WelcomeEvent>()
    private val pickerEventFlow = pickerEvents.receiveAsFlow()

    private var defaultLanguage = MutableLiveData<String>()
    private val countryCode = MutableLiveData<String>()
    /**
     * Each new country code calls getSplashConfig, which writes into the same languagePages holder
     * and returns it, so observers keep one underlying source.
     */
    val pages: LiveData<List<OnBoardingPage>> = countryCode.switchMap(::getSplashConfig)

    init {
        syncConfigurations()
    }

    private fun languageForCountryCode(ipCountryCode: String?): OnboardingCountry {
        // Codes are compared exactly, but setCountryCode uppercases first, so "ke" becomes "KE"
        // and maps to KENYA, while null or an unlisted code like "US" gives DEFAULT.
        return when (ipCountryCode) {
            "NG" -> OnboardingCountry.NIGERIA
            "TZ" -> OnboardingCountry.TANZANIA
            "KE" -> OnboardingCountry.KENYA
            "IN" -> OnboardingCountry.INDIA
            else -> OnboardingCountry.DEFAULT
        }
    }

    private fun getSplashConfig(ipCountryCode: String?): LiveData<List<OnBoardingPage>> {
        languagePages.value = languageForCountryCode(ipCountryCode).pages
        return languagePages
    }

    fun selectDefaultLanguageForCountry() {
        if (defaultLanguageSelected) {
            return
        }

        viewModelScope.launch {
            getDefaultLocaleUseCase.getDefaultLocale()?.let {
                setLanguageChosenByIpAddress(true)

                defaultLanguageSelected = true

                defaultLanguage.value = it
            }
        }
    }

    private fun syncConfigurations() {
        viewModelScope.launch {
            updateProviderInstallerUseCase()

            // collect suspends until the configuration flow completes, so getExperimentsUseCase
            // runs only after that.
            getConfigurationsUseCase.observeConfigurations().collect { ready ->
                if (ready) {
                    selectDefaultLanguageForCountry()
                }
            }

            getExperimentsUseCase()
        }
    }

    fun saveLanguage(languageCode: String) = viewModelScope.launch {
        saveLanguageUseCase.setLocale(languageCode)
    }

    fun setCountryCode(countryCode: String? = null) {
        viewModelScope.launch {
            // An explicit argument wins, and only a null one triggers the IP lookup; a null lookup
            // result leaves the code null, which yields DEFAULT pages.
            val currentCountry = countryCode ?: getIpCountryCodeUseCase.invoke()
            this@WelcomeViewModel.countryCode.value = currentCountry?.uppercase()
        }
    }

    fun setLanguageChosenByIpAddress(chosenByIpAddress: Boolean) = viewModelScope.launch {
        setLanguageChosenByIpAddressUseCase.setLanguageChosenByIpAddress(chosenByIpAddress)
    }

    fun shouldPromptUserForLanguage(): Boolean = shouldPromptUserForLanguageUseCase.isLocaleSelected()

    /**
     * Sending suspends until a collector of the picker flow takes the event, because the channel
     * has no buffer.
     */
    fun toggleSmallLanguagePickerVisibility(newValue: Boolean) = viewModelScope.launch {
        if (newValue) {
            pickerEvents.send(WelcomeEvent.SkipClicked.INSTANCE)
        } else {
            pickerEvents.send(WelcomeEvent.ContinueClicked.INSTANCE)
        }
    }

    fun getLanguage() = getLanguageUseCase.getLocale()

    fun getDefaultLanguage(): LiveData<String> = defaultLanguage

    /**
     * Returns null while pages holds no value; an index outside the list throws.
     */
    fun getPageId(index: Int): Int? = pages.value?.get(index)?.backgroundColor

    fun getPickerEventFlow(): Flow<WelcomeEvent> = pickerEventFlow

    fun largeLanguagePickerClicked(
        largeLanguagePicker: LanguagePicker,
        subject: String
    ) = viewModelScope.launch {
        pickerEvents.send(WelcomeEvent.LanguagePickerClicked(largeLanguagePicker, subject))
    }
}
