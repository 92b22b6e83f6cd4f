/*
 * Records on the locale component whether the language was chosen by IP address, using
 * setPendingUpdate on the given dispatcher.
 */
package app.session

import app.domain.AppComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SetLanguageChosenByIpAddressUseCase(
    private val localeRepository: AppComponent,
    private val dispatcher : CoroutineDispatcher,
) {

    suspend fun setLanguageChosenByIpAddress(chosenByIpAddress: Boolean) {
        withContext(dispatcher) {
            localeRepository.setPendingUpdate(chosenByIpAddress)
        }
    }
}
