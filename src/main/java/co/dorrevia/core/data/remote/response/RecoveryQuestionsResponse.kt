/*
 * Holds nullable success text, attempts-error text and a string-keyed error map, and extends no
 * BranchApiResponse.
 */
package co.dorrevia.core.data.remote.response

data class RecoveryQuestionsResponse(
    val signInSuccessString: String?,
    val attemptsErrorString: String?,
    val errors: Map<String, String>?
)
