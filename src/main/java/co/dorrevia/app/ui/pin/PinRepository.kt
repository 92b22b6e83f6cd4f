/*
 * Handles the account PIN through an AccountStore and BranchApi. The three network operations wrap
 * a BranchApi call in handleNetworkCall, and on success save the returned PIN auth token in the
 * store before passing the result on. The other methods only read or clear PIN data in the store.
 */
package co.dorrevia.app.ui.pin

import app.account.AccountStore
import app.api.handleNetworkCall
import co.dorrevia.core.data.model.PinState
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.request.AuthenticatePinParameters
import co.dorrevia.core.data.remote.request.CreatePinParameters
import co.dorrevia.core.data.remote.request.UpdatePinParameters
import co.dorrevia.core.data.remote.response.AuthenticatePinResponse
import co.dorrevia.core.data.remote.response.CreatePinResponse
import co.dorrevia.core.data.remote.response.UpdatePinResponse
import kotlinx.coroutines.flow.flow
import resource.Result

class PinRepository(
    private val sharedPreferences: AccountStore,
    private val branchApi: BranchApi
) {

    /**
     * True only when the stored state is PIN_NOT_SET and the country code equals "ke" or "ng"
     * exactly; the check is case-sensitive, so "KE" or a null code gives false.
     */
    fun isPinSetupNeeded(): Boolean {
        val countryCode = sharedPreferences.userCountryCode
        return sharedPreferences.pinState == PinState.PIN_NOT_SET
                && ("ke" == countryCode || "ng" == countryCode)
    }

    /**
     * Cold flow, so each collection sends a new request. It emits Empty first as a waiting marker,
     * then the one result. The token is saved before that result is emitted, so a collector that
     * sees Success finds it already stored.
     */
    fun authenticate(pinCode: String) = flow<Result<AuthenticatePinResponse>> {
        emit(Result.Empty.INSTANCE)

        val params = AuthenticatePinParameters(pinCode)
        val result = handleNetworkCall { branchApi.authenticatePin(params) }

        if (result is Result.Success) {
            sharedPreferences.setPinAuthToken(result.data.pinAuthToken)
        }

        emit(result)
    }

    fun createPin(pinCode: String) = flow<Result<CreatePinResponse>> {
        emit(Result.Empty.INSTANCE)

        val params = CreatePinParameters(pinCode)
        val result = handleNetworkCall { branchApi.createPin(params) }

        if (result is Result.Success) {
            sharedPreferences.setPinAuthToken(result.data.pinAuthToken)
        }

        emit(result)
    }

    fun clearPinData() {
        sharedPreferences.clearPinCode()
    }

    fun isPinRequired() = sharedPreferences.hasPinCode()

    fun isPinReset() = sharedPreferences.pinState == PinState.PIN_RESET

    fun hasPinAuthToken() = sharedPreferences.isPinSet()

    fun verifyPin(code: String) = sharedPreferences.isPinCodeMatching(code)

    /**
     * Same emit order and token saving as authenticate; a failed result leaves the stored token
     * unchanged.
     */
    fun updatePin(oldPinCode: String, newPinCode: String) = flow<Result<UpdatePinResponse>> {
        emit(Result.Empty.INSTANCE)

        val params = UpdatePinParameters(oldPinCode, newPinCode)
        val result = handleNetworkCall { branchApi.updatePin(params) }

        if (result is Result.Success) {
            sharedPreferences.setPinAuthToken(result.data.pinAuthToken)
        }

        emit(result)
    }
}
