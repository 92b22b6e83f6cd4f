/*
 * Wraps one BranchApi lending-details call in a cold flow. Collectors get Result.Empty, then the
 * call's result. Successful data is also saved to AccountStore before it is emitted.
 */
package co.dorrevia.lending.ui.branch_pro

import app.account.AccountStore
import app.api.handleNetworkCall
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Result

class BranchProRepository(
    private val sharedPreferences: AccountStore,
    private val branchApi: BranchApi
) {

    /**
     * Each flag maps to a differently named API argument. For example, skipNetBanking goes to
     * isBranchProNetbankingRequest and skipDeDedupeForBranchPro goes to showTelnoNix.
     * includeLandingScreen and permissionsGranted are fixed.
     */
    fun fetchLendingAccountDetails(
        refresh: Boolean = false,
        skipNetBanking: Boolean = false,
        showNetBankingForBranchPro: Boolean = false,
        skipEmploymentDetails: Boolean = false,
        skipEmploymentDetailsForBranchPro: Boolean = false,
        skipDeDedupeForBranchPro: Boolean = false
    ): Flow<Result<LendingAccountDetails>> {
        // Nothing runs until the flow is collected, and each collection makes its own network
        // call.
        return flow {
            // Emitted before the call, so collectors receive a value right away.
            emit(Result.Empty.INSTANCE)
            val result = handleNetworkCall {
                branchApi.getSuspendedLendingAccountDetails(
                    includeLandingScreen = false,
                    permissionsGranted = true,
                    isBranchProRequestSubmitted = refresh,
                    isBranchProNetbankingRequest = skipNetBanking,
                    isBranchProNetbankingFlowSkipped = showNetBankingForBranchPro,
                    isBranchProNetbankingSuccess = skipEmploymentDetails,
                    shouldStartBranchProApplication = skipEmploymentDetailsForBranchPro,
                    showTelnoNix = skipDeDedupeForBranchPro
                )
            }
            // Only Success data is stored; any other result is emitted without touching saved
            // details.
            if (result is Result.Success) {
                sharedPreferences.saveLendingAccountDetails(result.data)
            }
            emit(result)
        }
    }
}
