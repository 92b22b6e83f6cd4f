/*
 * Mutable holder with a nullable message and lending details, plus two nullable Boolean flags that
 * default to false.
 */
package co.dorrevia.core.data.remote.response

import co.dorrevia.core.data.model.LendingAccountDetails

data class VerifyOtpResponse(
    var message: String?,
    var showPromptOption: Boolean? = false,
    var allowEkycRestart: Boolean? = false,
    var lendingAccountDetails: LendingAccountDetails?
)
