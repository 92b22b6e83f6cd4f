/*
 * Reads and writes account data in the AccountStore, moving every call onto the injected I/O
 * dispatcher so callers can use it from any coroutine. Only the user country code is also held in
 * memory; every other read goes to the store each time.
 */
package account2

import app.account.AccountStore
import co.dorrevia.core.data.model.UserAccountDetails
import com.melvavo.branch.branch_demo_android.api.response.VersionResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserLocalDataSourceImpl(
    private val sharedPreferences: AccountStore,
    private val ioDispatcher: CoroutineDispatcher
): UserAccountRepository {
    // Cached after the first read from preferences
    private var countryCode: String? = null

    override suspend fun getUserAccountDetails(): UserAccountDetails? {
        return withContext(ioDispatcher) {
            sharedPreferences.getUserAccountDetails()
        }
    }

    override suspend fun getUserCountryCode(): String? {
        return withContext(ioDispatcher) {
            // A null from the store is not cached, so the store is read again on each call until
            // it returns a value; after that, the field answers without touching the store.
            countryCode ?: sharedPreferences.getUserCountryCode().also { countryCode = it }
        }
    }

    override suspend fun getIpCountryCode(): String? {
        return withContext(ioDispatcher) {
            sharedPreferences.getIpCountryCode()
        }
    }

    override suspend fun saveUserAccountDetails(userAccountDetails: UserAccountDetails) {
        withContext(ioDispatcher) {
            sharedPreferences.saveUserAccountDetails(userAccountDetails)
        }
    }

    override suspend fun getUserId(): String? {
        return withContext(ioDispatcher) {
            // The id comes from the full stored details, so it is null whenever no details are
            // saved.
            sharedPreferences.getUserAccountDetails()?.id
        }
    }

    override suspend fun isUpgradeRequired(): Boolean {
        return withContext(ioDispatcher) {
            sharedPreferences.isUpgradeRequired()
        }
    }

    override suspend fun saveVersionResponse(versionResponse: VersionResponse) {
        withContext(ioDispatcher) {
            // Passes the whole response to the store, which decides what to keep from it.
            sharedPreferences.handleVersionResponse(versionResponse)
        }
    }
}
