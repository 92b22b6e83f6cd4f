package accountdetails

import app.account.AccountStore
import app.api.handleNetworkCall
import co.dorrevia.core.data.model.BranchDebitCardAccountDetails
import co.dorrevia.core.data.model.InvestmentAccountDetails
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.core.data.model.Product
import co.dorrevia.core.data.model.WalletAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.util.PermissionHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Result

class AccountDetailsRepository(
    private val branchApi: BranchApi,
    private val branchSharedPreferences: AccountStore,
    private val permissionsUtility: PermissionHelper
) {

    /**
     * This function fetches and saves the account details of the given Branch financial product (lending, wallets, investments or branch debit cards)
     * @param product -the product whose accountDetails are to be fetched
     * @return [Result<Boolean>] emits [Result.Empty] first, then [Result.Success] if data was successfully fetched and saved and [Result.Failure] if data was not fetched successfully
    */
    suspend fun fetchAccountDetails(product: Product): Flow<Result<Boolean>> = flow {
        // Emitted before the network call starts, so collectors get a first value while the
        // request runs.
        emit(Result.Empty)

        val result = handleNetworkCall {
            when (product) {
                // The first flag is true only until the lending landing screen is marked seen; the
                // second needs both storage permission and stored SIM data.
                Product.LENDING -> branchApi.getSuspendedLendingAccountDetails(
                    !branchSharedPreferences.hasSeenLandingScreen(Product.LENDING),
                    permissionsUtility.hasStoragePermission()
                            && branchSharedPreferences.hasSimData()
                )
                // The !! throws inside the handleNetworkCall block if the API returns null.
                Product.WALLETS -> branchApi.getSuspendedWalletAccountDetails(true)!!
                Product.INVESTMENTS -> branchApi.getSuspendedInvestmentAccountDetails()!!
                Product.BRANCH_DEBIT_CARDS -> branchApi.getBranchDebitCardAccountDetails()
                else -> Unit
            }
        }

        // Each cast must match the type fetched for the same product above; the two when blocks
        // must stay in step.
        if (result is Result.Success) {
            when(product){
                Product.LENDING -> branchSharedPreferences.saveLendingAccountDetails(
                    result.data as LendingAccountDetails
                )
                Product.WALLETS -> branchSharedPreferences.saveWalletAccountDetails(
                    result.data as WalletAccountDetails
                )
                Product.INVESTMENTS -> branchSharedPreferences.saveInvestmentAccountDetails(
                    result.data as InvestmentAccountDetails
                )
                Product.BRANCH_DEBIT_CARDS -> branchSharedPreferences.saveBranchDebitCardAccountDetails(
                    result.data as BranchDebitCardAccountDetails
                )
                else -> {}
            }

            // Sent only after the save call returns.
            emit(Result.Success(true))
        }
        else {
            result as Result.Failure
            emit(Result.Failure(result.throwable))
        }
    }

}
