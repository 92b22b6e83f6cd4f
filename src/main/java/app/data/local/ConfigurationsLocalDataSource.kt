/*
 * Stores country configurations, experiments responses and the outcome of security provider
 * installation, running every store call on the injected IO dispatcher. Saving a non-empty
 * configuration set replaces the stored set, records the IP country code, then sends a one-time
 * first-launch analytics event. That event combines the country code with attributes parsed from a
 * stored install referrer.
 */
package app.data.local

import android.content.Context
import app.account.AccountStore
import app.account.LocalStore
import app.analytics5.AnalyticsHelper
import app.analytics5.createPropertyMap
import com.google.android.gms.security.ProviderInstaller as SecurityProviderInstaller
import com.google.android.gms.common.GooglePlayServicesNotAvailableException as NotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException as RepairableException
import co.dorrevia.core.data.model.CountryConfiguration
import co.dorrevia.core.data.model.CountryConfigurations
import co.dorrevia.core.data.remote.response.ExperimentsResponse
import co.dorrevia.core.util.KeyValueStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ConfigurationsLocalDataSource(
    private val sharedPreferences: AccountStore,
    private val branchDatabase: LocalStore,
    private val analyticsHelper: AnalyticsHelper,
    private val referrerUtility: KeyValueStore,
    private val applicationContext: Context,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun getCountryConfigurationByCountryCode(countryCode: String): CountryConfiguration {
        return withContext(ioDispatcher) {
            branchDatabase.getCountryConfiguration(countryCode)
        }
    }

    suspend fun saveCountryConfigurations(countryConfigurations: CountryConfigurations) {
        withContext(ioDispatcher) {
            // An empty configuration list is ignored completely, so the stored configurations, IP
            // country code and first-launch flag stay unchanged.
            if (countryConfigurations.configurations.isNotEmpty()) {
                branchDatabase.replaceCountryConfigurations(countryConfigurations)
                sharedPreferences.setIpCountryCode(countryConfigurations.ipCountryCode)
                logFirstTimeEvents(countryConfigurations.ipCountryCode)
            }
        }
    }

    suspend fun saveExperimentsResponse(experimentsResponse: ExperimentsResponse) {
        withContext(ioDispatcher) {
            sharedPreferences.saveExperimentsResponse(experimentsResponse)
        }
    }

    // Runs only once: the logging status remembers that the first launch country was handled.
    private suspend fun logFirstTimeEvents(countryCode: String) {
        withContext(ioDispatcher) {
            if (!sharedPreferences.getLoggingStatus().hasLoggedFirstLaunchCountry()) {
                // Stays null when no install referrer was stored, so the event then carries only
                // country_code.
                var referrerAttributes: Map<String, String>? = null
                val installReferrer = sharedPreferences.getInstallReferrer()
                if (!installReferrer.isNullOrEmpty()) {
                    referrerAttributes = referrerUtility.getValues(installReferrer)
                }
                val analyticsEvent = createPropertyMap(
                    "country_code",
                    countryCode
                )
                // Referrer entries are added after country_code, so a referrer key with that same
                // name would replace the country value.
                referrerAttributes?.let { analyticsEvent.putAll(it) }
                analyticsHelper.commonProperties.trackFirstLaunch(analyticsEvent)
                // The flag is saved only after tracking succeeds, so if tracking throws, the event
                // is attempted again on the next non-empty save.
                sharedPreferences.getLoggingStatus().let {
                    it.setHasLoggedFirstLaunchCountry(true)
                    sharedPreferences.saveLoggingStatus(it)
                }
            }
        }
    }

    suspend fun updateProviderInstaller() {
        withContext(ioDispatcher) {
            try {
                SecurityProviderInstaller.installIfNeeded(applicationContext)
                // Clearing the code on success means the stored value reflects only the most
                // recent attempt.
                sharedPreferences.setProviderInstallerErrorCode(null)
            } catch (e: RepairableException) {
                // A repairable failure stores its connection status code and an unavailable one
                // stores its error code. Any other exception reaches the caller without changing
                // the stored code.
                sharedPreferences.setProviderInstallerErrorCode(e.connectionStatusCode)
            } catch (e: NotAvailableException) {
                sharedPreferences.setProviderInstallerErrorCode(e.errorCode)
            }
        }
    }
}
