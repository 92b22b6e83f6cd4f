/*
 * Turns one statement request to the branch API into a flow of two results: Result.Empty.INSTANCE
 * first, then whatever handleNetworkCall returns.
 */
package co.dorrevia.core.ui.transaction_statement

import app.api.handleNetworkCall
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.request.RequestStatementParameters
import co.dorrevia.core.data.remote.response.RequestStatementResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Result

class RequestStatementRepository(private val branchApi: BranchApi) {

    /**
     * The flow is cold, so each collection runs the API call again.
     */
    suspend fun requestStatement(
        parameters: RequestStatementParameters
    ): Flow<Result<RequestStatementResponse>> = flow {
        emit(Result.Empty.INSTANCE)
        val resource = handleNetworkCall { branchApi.requestStatement(parameters) }
        emit(resource)
    }
}
