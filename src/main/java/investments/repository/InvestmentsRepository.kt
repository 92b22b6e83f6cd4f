/*
 * Fetches investment account details from a remote source and caches them in a local source. Other
 * callers can also read or write that cache directly.
 */
package investments.repository

import co.dorrevia.core.data.model.InvestmentAccountDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Result

class InvestmentsRepository(
    private val remoteDataSource: InvestmentsRemoteDataSource,
    private val localDataSource: InvestmentsLocalDataSource
) {
    /**
     * Each collection first emits Loading, then the remote result. Only a Success is saved
     * locally, so a failed fetch leaves the cached details in place.
     */
    suspend fun fetchInvestmentAccountDetails(useCache: Boolean, forceRefresh: Boolean): Flow<Result<InvestmentAccountDetails>> = flow {
        emit(Result.Loading)
        val result = remoteDataSource.fetchInvestmentAccountDetails(useCache, forceRefresh)
        if (result is Result.Success) {
            localDataSource.saveInvestmentAccountDetails(result.data)
        }
        emit(result)
    }

    suspend fun getCachedAccountDetails(): InvestmentAccountDetails? = localDataSource.investmentAccountDetails()

    /**
     * The answer comes from the local source's investments-product-enabled flag, not from checking
     * for cached details.
     */
    suspend fun hasCachedAccount(): Boolean = localDataSource.isInvestmentsProductEnabled()

    suspend fun saveAccountDetails(details: InvestmentAccountDetails) {
        localDataSource.saveInvestmentAccountDetails(details)
    }
}
