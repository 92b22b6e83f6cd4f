/*
 * Holds mutable screen texts: a title, Aadhaar and OTP entry descriptions, labels, and two action
 * texts.
 */
package co.dorrevia.core.data.model

data class EKycScreenDetails(
    var title: String,
    var aadhaarDescription: String,
    var aadhaarLabel: String,
    var primaryAction: String,
    var secondaryAction: String,
    var aadhaarEnterDescription: String,
    var otpEnterDescription: String,
    var successLabel: String
)
