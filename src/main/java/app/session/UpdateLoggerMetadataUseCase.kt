/*
 * Refreshes the logger sink's metadata for a user on the given dispatcher. The details come from
 * the argument or, if it is null, from the repository. The user ID is logged first. Then user, KYC
 * and permission entries are written as section/key/value metadata, and the same sink is returned.
 */
package app.session

import co.dorrevia.core.data.model.UserAccountDetails
import co.dorrevia.core.util.PermissionHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.LoggerSink
import logging2.BranchLoggerMetadata
import logging2.LogSection
import resource.UserAccountRepository

class UpdateLoggerMetadataUseCase(
    private val userRepository: UserAccountRepository,
    private val branchLogger: LoggerSink,
    private val permissionsUtility: PermissionHelper,
    private val dispatcher: CoroutineDispatcher,
) {

    suspend fun updateLoggerMetadata(userDetails: UserAccountDetails? = null): LoggerSink =
        withContext(dispatcher) {
            // With no argument and no stored details, details stays null, and every entry below
            // falls back to "null" or false.
            val details = userDetails ?: userRepository.getAccountDetails()
            val permissions = permissionsUtility.getPermissionStates()
            branchLogger.logMessage(details?.id)

            addUserMetadata(details)
            addKycMetadata(details)
            addPermissionMetadata(permissions)

            branchLogger
        }

    private fun addKycMetadata(details: UserAccountDetails?) {
        with(details) {
            // Only presence is recorded, as a boolean, never the value itself.
            logEntry(LogSection.KYC, "has_national_id", details?.nationalIdNumber != null)
            logEntry(LogSection.KYC, "has_date_of_birth", details?.dateOfBirth != null)
            logEntry(LogSection.KYC, "has_email", details?.email != null)
            logEntry(LogSection.KYC, "has_financial_account", details?.financialAccount != null)
            logEntry(
                LogSection.KYC, "has_customer_contact",
                details?.customerContacts.isNullOrEmpty().not()
            )
        }
    }

    private fun logEntry(logSection: LogSection, key: String, value: Any) {
        branchLogger.setMetadata(
            BranchLoggerMetadata(
                logSection,
                key,
                value,
            )
        )
    }

    private fun addPermissionMetadata(permissions: List<Pair<String, Boolean>>?) {
        // A null list writes nothing; otherwise each pair becomes one PERMISSION entry, keyed by
        // its title.
        permissions?.forEach {(title, value) ->
            logEntry(
                LogSection.PERMISSION,
                key = title,
                value = value,
            )
        }
    }

    private fun addUserMetadata(details: UserAccountDetails?) {
        with(details) {
            // A missing value is logged as the text "null", because logEntry takes a non-null
            // value.
            logEntry(LogSection.USER, "country_code", details?.countryCode ?: "null")
            logEntry(LogSection.USER, "locale", details?.locale ?: "null")
            logEntry(LogSection.USER, "time_zone", details?.timezone ?: "null")
            logEntry(LogSection.USER, "has_facebook", details?.facebookDetails != null)
        }
    }
}
