/*
 * Returns, on the injected dispatcher, the loan extension details flow from
 * StatusFlowSource.observeItems.
 */
package lending

import app.loan.LoanExtensionDetails
import data.StatusFlowSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import resource.Result

/**
 * This use case retrieves loan extension offer.
 */
class GetLoanExtensionOfferUseCase(
        private val lendingRepository: StatusFlowSource,
        private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): Flow<Result<LoanExtensionDetails>> {
        // withContext covers only getting the flow and does not set where the flow is later
        // collected.
        return withContext(dispatcher) {
            lendingRepository.observeItems()
        }
    }
}
