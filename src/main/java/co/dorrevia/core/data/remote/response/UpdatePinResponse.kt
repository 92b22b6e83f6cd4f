/*
 * Holds a nullable PIN auth token as a BranchApiResponse subtype.
 */
package co.dorrevia.core.data.remote.response

data class UpdatePinResponse(
    val pinAuthToken: String?
) : BranchApiResponse()
