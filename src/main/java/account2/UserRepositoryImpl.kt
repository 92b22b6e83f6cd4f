/*
 * Serves account data to callers by passing reads and writes straight to the local source. The
 * remote source is used only when producing the upgrade flag. observeFlag reports the app version
 * remotely, stores the response if that call succeeds, and then emits whatever upgrade flag the
 * local store holds.
 */
package account2

import co.dorrevia.core.data.model.UserAccountDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Result
import resource.UserAccountRepository as UserRepository

class UserRepositoryImpl(
    private val remoteDataSource: VersionRepository,
    private val localDataSource: UserAccountRepository
): UserRepository {

    // Falls back to the IP-based country code when no user country code is stored
    override suspend fun getDisplayName(): String? {
        return getPhoneNumber() ?: localDataSource.getIpCountryCode()
    }

    override suspend fun getAccountDetails(): UserAccountDetails? {
        return localDataSource.getUserAccountDetails()
    }

    /**
     * Returns the locally stored user country code, which the local source caches after its first
     * non-null read.
     */
    override suspend fun getPhoneNumber(): String?  = localDataSource.getUserCountryCode()

    /**
     * Reads the IP-based country code from the local store on each call.
     */
    override suspend fun getEmail(): String? = localDataSource.getIpCountryCode()

    override suspend fun updateAccountDetails(userAccountDetails: UserAccountDetails) {
        localDataSource.saveUserAccountDetails(userAccountDetails)
    }

    override suspend fun getAccountId(): String? = localDataSource.getUserId()

    /**
     * A cold flow, so the remote call runs again for each collector; each collection emits exactly
     * one value.
     */
    override suspend fun observeFlag(): Flow<Boolean> = flow {
        val result = remoteDataSource.updateVersionNumber()
        // On failure, nothing is saved, so the emitted flag reflects the last stored state.
        if (result is Result.Success) {
            localDataSource.saveVersionResponse(result.data)
        }
        val upgradeRequired = localDataSource.isUpgradeRequired()
        emit(upgradeRequired)
    }
}
