package co.dorrevia.core.data.model

/**
 * The linked Facebook profile of a user account: the name, email and profile image URL it carries.
 */
data class FacebookDetails(
    val name: String?,
    val email: String?,
    val image: String?
)
