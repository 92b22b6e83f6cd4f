/*
 * Fetches the user's account details from the remote API, with handleNetworkCall turning the call
 * into a Result.
 */
package app.verification.data

import app.api.handleNetworkCall
import app.auth.UserAccountSource
import app.network.api.UserAccountApi
import co.dorrevia.core.data.model.UserAccountDetails
import resource.Result

class UserDetailRepository(val branchApi: UserAccountApi) : UserAccountSource {
    override suspend fun fetchUserAccount(): Result<UserAccountDetails?> = handleNetworkCall {
        branchApi.fetchAccountDetails()
    }
}
