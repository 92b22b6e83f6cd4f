package app.investments

import app.api.handleNetworkCall
import co.dorrevia.core.data.remote.BranchApi
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Result

/*
Repository for fixed investments responsible for managing data retrieval
in the fixed investment feature.
 */
class FixedInvestmentsRepository(
    private val branchApi: BranchApi,
) {
    companion object

    /**
     * Fetches the fixed investment details from the backend and emits the result as a flow.
     *
     * @param investmentId The ID of the investment to fetch.
     * @return A flow emitting the result of the network call.
     */
    suspend fun fetchInvestmentDetails(
        investmentId: String,
    ): Flow<Result<JsonObject>> = flow {
        // Collectors receive Result.Empty before the network request starts.
        emit(value = Result.Empty)

        val result = handleNetworkCall {
            branchApi.suspendedGenericGet(investmentId)
        }

        when (result) {
            is Result.Success -> {
                // Only the "transaction_details" object of the response is emitted, not the whole
                // response body.
                val investment = result.data.getAsJsonObject("transaction_details")
                emit(value = Result.Success(investment))
            }

            is Result.Failure -> {
                // Only the throwable is carried over; it is wrapped in a new Failure emitted as
                // Result<JsonObject>.
                emit(value = Result.Failure(throwable = result.throwable))
            }

            Result.Empty -> {}
        }
    }
}
