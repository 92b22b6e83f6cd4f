/*
 * Holds a nullable PIN auth token; callers must handle its absence.
 */
package co.dorrevia.core.data.remote.response

data class AuthenticatePinResponse(
    //Pin authentication token
    val pinAuthToken: String?
) : BranchApiResponse()
