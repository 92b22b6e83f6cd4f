/*
 * Holds two mutable, nullable strings, one for captcha text and one for aadhaar.
 */
package co.dorrevia.core.data.model

data class AadhaarCaptchaFieldError(
    var captchaText: String?,
    var aadhaar: String?
)
