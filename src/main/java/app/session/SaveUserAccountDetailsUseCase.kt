/*
 * Saves new account details in the user repository, then refreshes the logger metadata from those
 * same details and returns the logger sink.
 */
package app.session

import co.dorrevia.core.data.model.UserAccountDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.LoggerSink
import resource.UserAccountRepository

class SaveUserAccountDetailsUseCase(
    private val userRepository: UserAccountRepository,
    private val updateLoggerMetadataUseCase: UpdateLoggerMetadataUseCase,
    private val dispatcher: CoroutineDispatcher,
) {

    suspend fun saveUserAccountDetails(details: UserAccountDetails): LoggerSink = withContext(dispatcher) {
        userRepository.updateAccountDetails(details)

        // Passing the details here means updateLoggerMetadata does not read them back from the
        // repository.
        updateLoggerMetadataUseCase.updateLoggerMetadata(details)
    }
}
