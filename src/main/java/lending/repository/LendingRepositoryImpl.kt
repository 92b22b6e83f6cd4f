/*
 * Serves lending account state as flows of Result by combining a local cache with a remote source.
 * Account details are read from the cache, refreshed from the server when needed, saved, and then
 * mapped to domain form by one shared helper. Accepting an extension offer also writes the
 * returned account details into the same cache, so later account reads see the change.
 */
package lending.repository

import app.lending.mapper.LendingAccountMapper
import app.lending.mapper.toDomainFlow
import app.loan.ActiveLoanDetails
import app.loan.LoanExtensionDetails
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.lending.data.remote.LendingRemoteDataSource
import co.dorrevia.lending.data.remote.LoanExtensionOffer
import com.google.gson.Gson
import data.StatusFlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import loan.NoActiveLoanException
import lending.local.LendingLocalDataSource
import resource.Result

class LendingRepositoryImpl(
	private val localDataSource: LendingLocalDataSource,
	private val remoteDataSource: LendingRemoteDataSource,
	private val gson: Gson,
) : StatusFlowSource {

	override fun observeAccounts(forceRefresh: Boolean): Flow<Result<ActiveLoanDetails>> =
		flow {
			// Сначала отдаём кэш; с сервера грузим при forceRefresh или пустом кэше
			val cached = localDataSource.getLendingAccountDetails()
			cached?.let { emitActiveLoanDetails(it) }
			// When details are cached and no refresh is forced, the cached value is the only
			// emission; otherwise collectors can get the cached value and then the fresh one.
			if (forceRefresh || cached == null) {
				val result = remoteDataSource.getLendingAccountDetails(
					localDataSource.hasSeenLandingScreen(),
					localDataSource.hasGrantedAllPermission(),
				)
				if (result is Result.Success) {
					// Emits what the save call returns, not the raw remote data.
					emitActiveLoanDetails(localDataSource.saveLendingAccountDetails(result.data))
				} else if (result is Result.Failure) {
					emit(Result.Failure(result.exception))
				}
			}
		}

	override fun observeItems(): Flow<Result<LoanExtensionDetails>> =
		flow<Result<LoanExtensionOffer>> {
			emit(Result.Loading.INSTANCE)
			emit(remoteDataSource.getLoanExtensionOffer())
		}.toDomainFlow()

	override fun observeStatus(): Flow<Result<Unit>> = flow {
		emit(Result.Loading.INSTANCE)
		val result = remoteDataSource.acceptExtensionOffer()
		if (result is Result.Success) {
			// Only Unit reaches collectors; the saved details are read later through
			// observeAccounts.
			localDataSource.saveLendingAccountDetails(result.data)
			emit(Result.Success(Unit))
		} else if (result is Result.Failure) {
			emit(Result.Failure(result.exception))
		}
	}

	override suspend fun resolveName(): String? = localDataSource.getRewardText()

	private suspend fun FlowCollector<Result<ActiveLoanDetails>>.emitActiveLoanDetails(details: LendingAccountDetails) {
		val mappedDetails = LendingAccountMapper.toLoanSummary(
			details,
			gson,
			localDataSource.isMobileMoneyCountry(),
			localDataSource.isInMpesaPushStkExperiment(),
		) ?: run {
			// A null mapping is reported as no active loan, and the return skips the success emit.
			emit(Result.Failure(NoActiveLoanException()))
			return
		}
		emit(Result.Success(mappedDetails))
	}

	override fun getName(): String = localDataSource.getAccountKey()
}
