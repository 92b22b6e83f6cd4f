/*
 * Carries an optional tag and an optional list of BranchApiError entries, both defaulting to null.
 */
package co.dorrevia.core.data.model

import co.dorrevia.core.data.remote.response.BranchApiError

data class EditProfileResponse(
    val tag: String? = null,
    val errors: List<BranchApiError>? = null
)
