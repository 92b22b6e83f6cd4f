/*
 * Holds a nullable PIN token, the same shape as UpdatePinResponse and AuthenticatePinResponse.
 */
package co.dorrevia.core.data.remote.response

data class CreatePinResponse(
    val pinAuthToken: String?
) : BranchApiResponse()
