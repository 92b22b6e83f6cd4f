/*
 * Mutable verification settings whose fields all default, so an empty instance can be filled in
 * later.
 */
package co.dorrevia.core.data.model

data class EmailVerificationDetails(
    var currentEmailVerificationState: EmailVerificationState? = null,
    var emailVerificationPlacement: EmailExperimentGroup? = null,
    var isRequiredAtLogin: Boolean = false,
    var countryCode: String? = null
)
