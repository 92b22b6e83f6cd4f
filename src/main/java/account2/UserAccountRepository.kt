/*
 * Declares suspend reads and writes for the user's account details, user and IP country codes,
 * user id and upgrade flag, and stores the server's version response.
 */
package account2

import co.dorrevia.core.data.model.UserAccountDetails
import com.melvavo.branch.branch_demo_android.api.response.VersionResponse

/**
 * Every method returns Object; the typed result travels through the continuation parameter.
 */
interface UserAccountRepository {
    /**
     * The return type is nullable, so callers need a path for when no details come back.
     */
    suspend fun getUserAccountDetails(): UserAccountDetails?

    suspend fun getUserCountryCode(): String?

    suspend fun getIpCountryCode(): String?

    suspend fun saveUserAccountDetails(userAccountDetails: UserAccountDetails)

    suspend fun getUserId(): String?

    suspend fun isUpgradeRequired(): Boolean

    suspend fun saveVersionResponse(versionResponse: VersionResponse)
}
