package app.session

import app.domain.AppComponent
import app.domain.repository.ConfigurationsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import resource.LanguageNames
import resource.UserAccountRepository

class GetDefaultLocaleUseCase(
    private val configurationsRepository: ConfigurationsRepository,
    private val userRepository: UserAccountRepository,
    private val localeRepository: AppComponent,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Resolves the user's country code to a locale when the language was chosen by IP address,
     * and matches it against the known languages.
     * @return the matching language key, or null if none matches
     */
    suspend fun getDefaultLocale(): String? = withContext(ioDispatcher) {
        val countryCode = userRepository.getEmail()
        val isChosen = localeRepository.isLocaleSaved()
        // Both conditions must hold; otherwise the result is null and saveLocale is never called.
        if (isChosen && countryCode != null) {
            val isoLocale = configurationsRepository.getCountryLocale(countryCode)

            // Only an exact key match counts; any value absent from LanguageNames keys gives null.
            val key = LanguageNames.languageNames.keys.find { it == isoLocale }
            key
        } else {
            null
        }
    }
}
