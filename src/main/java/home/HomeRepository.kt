/*
 * Turns account details into a stream of aggregated home contributions, and exposes dismissed
 * alert ids from the account store. Each collection emits what local storage holds, runs the
 * remote fetch, then reads local storage again and emits a second time. The remote fetch's return
 * value is discarded, so only the second local read feeds the second emission.
 */
package home

import app.account.AccountStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Result

class HomeRepository(
    private val localDataSource: HomeLocalDataSource,
    private val remoteDataSource: HomeRemoteDataSource,
    private val sharedPreferences: AccountStore
) {

    /**
     * The flow is cold. Nothing runs until it is collected, and each collection repeats both local
     * reads and the remote fetch.
     */
    suspend fun fetchAllContributions(): Flow<Result<HomeContributions>> =
        flow {
            //get account details from local
            val localAccountDetails = localDataSource.fetchAllAccountDetails()

            //emit if available
            if (localAccountDetails.isNotEmpty()) {
                emit(
                    Result.Success(
                        HomeContributionsAggregator.aggregate(
                            localAccountDetails
                        )
                    )
                )
            } else {
                emit(Result.Empty.INSTANCE)
            }

            //fetch from remote
            remoteDataSource.fetchAllAccountDetails()

            //get account details from local again
            val localAccountDetailsAfterToggleRemote =
                localDataSource.fetchAllAccountDetails()

            //emit if available
            if (localAccountDetailsAfterToggleRemote.isNotEmpty()) {
                emit(
                    Result.Success(
                        HomeContributionsAggregator.aggregate(
                            localAccountDetailsAfterToggleRemote
                        )
                    )
                )
            } else {
                // An empty first read only yields Empty, but an empty read after the remote fetch
                // yields a Failure with a plain Exception.
                emit(Result.Failure(Exception()))
            }
        }

    val dismissedAlertsIds: Set<String>
        get() = sharedPreferences.getDismissedAlertsIds()

}
