/*
 * Gathers the shared event properties into a map on the default dispatcher. The map holds an index
 * from the account store, the device network type, the repository value stored as country_code, a
 * cached version code and the branch key used as session_id.
 */
package app.session

import app.account.AccountStore
import co.dorrevia.core.util.DeviceInfoProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import resource.UserAccountRepository

class GetEventCommonPropertiesUseCase(
    private val sharedPreferences: AccountStore,
    private val deviceUtility: DeviceInfoProvider,
    private val userRepository: UserAccountRepository,
    private val getSessionIdUseCase: BranchKeyProvider,
    private val defaultDispatcher: CoroutineDispatcher,
) {

    /**
     * Cached per instance from deviceUtility.uptime on first use.
     */
    private val versionCode by lazy { deviceUtility.uptime }

    suspend fun getEventCommonProperties(): HashMap<String, Any?> = withContext(defaultDispatcher) {
        val eventProperties = HashMap<String, Any?>()
        eventProperties.apply {
            put("event_index", sharedPreferences.nextEventIndex())
            put("network_type", deviceUtility.networkType)
            val countryCode = userRepository.getDisplayName()
            put("country_code", countryCode)
            put("version_code", versionCode)
            put("session_id", getSessionIdUseCase.getBranchKey())
        }
        // Each call builds and returns a new HashMap, so callers can add entries without affecting
        // other calls.
        eventProperties
    }

    companion object {}

}
