/*
 * Runs generic GET and POST calls through handleNetworkCall and returns each Result unchanged
 * after an optional write to the account store. Successful JSON bodies are saved under the
 * caller's cache key unless the body marks itself pin protected. Contacts are read as a Flow
 * straight from the DAO. Full responses are passed to StaleProductInvalidator together with the
 * shared Gson, store and scheduler.
 */
package co.dorrevia.core.ui.serialized_view

import app.account.AccountStore
import app.api.handleNetworkCall
import co.dorrevia.core.data.model.BranchContact
import co.dorrevia.core.data.model.BranchContactDao
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.util.StaleProductInvalidator
import co.dorrevia.core.util.SyncWorkScheduler as WorkScheduler
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import resource.Result

class AlbeVelRepository(
    private val branchContactDao: BranchContactDao,
    private val branchApi: BranchApi,
    private val sharedPreferences: AccountStore,
    private val gson: Gson,
    private val workManager: WorkScheduler
) {


    /**
     * Only Result.Success bodies are written. A null cacheKey skips the write. A body whose
     * "pin_protected_endpoint" is true also skips it. A missing field counts as not protected,
     * because the null-safe compare with true yields false.
     */
    private fun cacheResponse(cacheKey: String?, result: Result<JsonObject>) {
        if (result is Result.Success) {
            val isPinProtected = result.data["pin_protected_endpoint"]?.asBoolean == true
            if (!isPinProtected) {
                cacheKey?.let {
                    sharedPreferences.persistObject(it, result.data)
                }
            }
        }
    }

    suspend fun performGet(url: String, cacheKey: String?): Result<JsonObject> {
        val result = handleNetworkCall { branchApi.suspendedGenericGet(url) }
        // Caching runs before returning, so the store is updated by the time the caller sees the
        // result.
        cacheResponse(cacheKey, result)
        return result
    }

    suspend fun performPost(url: String, body: Map<String, String>, cacheKey: String?): Result<JsonObject> {
        val result = handleNetworkCall { branchApi.suspendedGenericPost(url, body) }
        cacheResponse(cacheKey, result)
        return result
    }

    fun observeContacts(): Flow<List<BranchContact>> = branchContactDao.getAllBranchContacts()

    fun saveResponse(response: JsonObject) {
        StaleProductInvalidator.invalidateFromResponse(response, gson, sharedPreferences, workManager)
    }

}
