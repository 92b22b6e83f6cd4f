/*
 * Fetches a loan offer as a flow that emits Empty first, then the network result.
 */
package lending.details

import app.account.AccountStore
import app.api.handleNetworkCall
import resource.Result as Resource
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SecuredLoanRepository(
    private val branchApi: BranchApi,
    private val sharedPreferences: AccountStore
) {
    fun fetchLoanOfferForInvestmentAmount(
        loanAmount: Double
    ): Flow<Resource<LendingAccountDetails>> = flow {
        emit(Resource.Empty.INSTANCE)

        val resource = handleNetworkCall {
            branchApi.calculateLoanOffer(loanAmount)
        }

        // A successful result's account details are saved to the account store before being
        // emitted to collectors.
        if (resource is Resource.Success) {
            sharedPreferences.saveLendingAccountDetails(resource.data)
        }
        emit(resource)
    }
}
