/*
 * Sends device and SIM details as a login request and, on success, stores the returned account
 * details, auth token and SIM data before passing the result on. sendDeviceData returns a cold
 * flow that emits an empty result, then the network result. userCountryCode reads the stored
 * country code on the injected dispatcher.
 */
package app.lending.permissions

import app.account.AccountStore
import app.api.handleNetworkCall
import co.dorrevia.core.data.model.DeviceData
import co.dorrevia.core.data.model.SimData
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.request.LoginParameters
import co.dorrevia.core.data.remote.response.LoginResponse
import co.dorrevia.core.util.ErrorReporter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import resource.Result

class LendingPermissionRepository(
    private val sharedPreferences: AccountStore,
    private val branchApi: BranchApi,
    private val ioDispatcher: CoroutineDispatcher
) {

    private fun saveLoginData(loginResponse: LoginResponse, simData: SimData) {
        val accountDetails = loginResponse.getAccountDetails()
        ErrorReporter.setUser(accountDetails)
        sharedPreferences.saveUserAccountDetails(accountDetails)
        sharedPreferences.setAuthToken(loginResponse.getAuthToken())
        // Clears the preexisting and attempted account details so only the newly logged-in account
        // remains stored.
        sharedPreferences.savePreexistingUserAccountDetails(null)
        sharedPreferences.saveAttemptedUserAccountDetails(null)
        sharedPreferences.saveSimData(simData)
    }

    fun sendDeviceData(
        appVersionNumber: String,
        deviceData: DeviceData,
        simData: SimData
    ): Flow<Result<LoginResponse>> = flow {

        // Emitted first so collectors have a state before the network call finishes.
        emit(Result.Empty.INSTANCE)

        // The request carries whatever auth token is currently stored.
        val loginParams = LoginParameters
            .Builder()
            .setAppVersionNumber(appVersionNumber)
            .setDeviceData(deviceData)
            .setSimData(simData)
            .setAuthToken(sharedPreferences.getAuthToken())
            .build()

        val sendDeviceDataResponse = handleNetworkCall { branchApi.login(loginParams) }
        if (sendDeviceDataResponse is Result.Success) {
            // Storing before the emit below means a collector that sees Success already finds the
            // new token in the store.
            saveLoginData(sendDeviceDataResponse.data, simData)
        }

        emit(sendDeviceDataResponse)
    }

    suspend fun userCountryCode() = withContext(ioDispatcher) {
        sharedPreferences.getUserCountryCode()
    }
}
