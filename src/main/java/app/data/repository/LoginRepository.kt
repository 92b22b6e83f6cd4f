/*
 * Wraps an AccountStore and a BranchApi for login, and reads and writes the token and account
 * details directly through the store. validateRecoveryQuestions builds LoginParameters from the
 * recovery answers and optional merge data, then sends them through handleNetworkCall. Its flow
 * emits Result.Empty first and then the network result, so a collector can show a pending state
 * before the response arrives.
 */
package app.data.repository

import app.account.AccountStore
import app.api.handleNetworkCall
import co.dorrevia.core.data.model.MergeUserAccountDetails
import co.dorrevia.core.data.model.UserAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.request.LoginParameters
import co.dorrevia.core.data.remote.request.RecoveryQuestionsRequest
import co.dorrevia.core.data.remote.response.LoginResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Result

class LoginRepository(private val sharedPreferences: AccountStore, private val branchApi: BranchApi) {

    val authToken: String
        get() = sharedPreferences.authToken

    fun saveAuthToken(token: String?) {
        sharedPreferences.authToken = token
    }

    fun saveUserAccountDetails(userAccountDetails: UserAccountDetails?) {
        sharedPreferences.saveUserAccountDetails(userAccountDetails)
    }

    fun saveMergeAccountDetails(mergeUserAccountDetails: MergeUserAccountDetails?) {
        sharedPreferences.savePreexistingUserAccountDetails(mergeUserAccountDetails)
    }

    fun clearRecoveryAttempts() {
        // Sets the exhausted-attempts flag to true on the stored preexisting details and saves the
        // object back, so the store keeps the change.
        val mergeUserAccountDetails = sharedPreferences.preexistingUserAccountDetails.apply {
            setHasExhaustedRecoveryAttempts(true)
        }

        sharedPreferences.savePreexistingUserAccountDetails(mergeUserAccountDetails)
    }

    fun validateRecoveryQuestions(
        recoveryQuestionsRequest: RecoveryQuestionsRequest,
        mergeAuthToken: String? = null,
        mergeUserAccountDetails: MergeUserAccountDetails? = null
    ): Flow<Result<LoginResponse>> = flow {
        emit(Result.Empty)

        // The merge token and merge details are optional and go to the builder as given, including
        // null.
        val params = LoginParameters.Builder()
            .setRecoveryQuestionsRequest(recoveryQuestionsRequest)
            .setMergeAuthToken(mergeAuthToken)
            .setMergeAccountDetails(mergeUserAccountDetails)
            .build()

        val response = handleNetworkCall(
            call = { branchApi.login(params) }
        )

        emit(response)
    }

    fun getUserAccountDetails(): MergeUserAccountDetails = sharedPreferences.preexistingUserAccountDetails
}
