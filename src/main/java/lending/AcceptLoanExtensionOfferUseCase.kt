package lending

import data.StatusFlowSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import resource.Result

/**
 * This use case exposes the status of accepting a loan extension offer
 */
class AcceptLoanExtensionOfferUseCase(
        private val lendingRepository: StatusFlowSource,
        private val dispatcher: CoroutineDispatcher
) {
    /**
     * Only the observeStatus() call runs on the dispatcher; the returned Flow is collected in the
     * collector's own context.
     */
    suspend operator fun invoke(): Flow<Result<Unit>> {
        return withContext(dispatcher){
            lendingRepository.observeStatus()
        }
    }
}
