/*
 * Assembles the common analytics properties as a list of name/value pairs: three device values,
 * one value read from the user repository, and two formats of a single timestamp.
 */
package app.session

import app.analytics2.Property2
import co.dorrevia.core.util.DateFormatUtils.formatDate
import co.dorrevia.core.util.DeviceInfoProvider
import java.util.Date
import resource.UserAccountRepository

class GetAnalyticsCommonPropertiesUseCase(
    private val deviceUtility: DeviceInfoProvider,
    private val userRepository: UserAccountRepository,
) {

    /**
     * Read from deviceUtility.uptime once per instance, on first access, and reused by every later
     * call.
     */
    private val versionCode by lazy { deviceUtility.uptime }

    suspend fun getAnalyticsCommonProperties(): List<Property2> {
        // One Date is captured, so "timestamp" and "date" both describe the same instant.
        val date = Date()
        val properties = listOf(
            Property2("network_type", deviceUtility.networkType),
            Property2("locale", deviceUtility.locale),
            Property2("version_code", versionCode),
        )

        val countryCode = userRepository.getDisplayName()

        return properties + listOf(
            Property2("country_code", countryCode),
            Property2("timestamp", formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", date)),
            Property2("date", formatDate("yyyy-MM-dd", date)),
        )
    }

    companion object {}
}
