package co.dorrevia.lending.ui.permissions

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.lending.permissions.LendingPermissionRepository
import co.dorrevia.core.data.remote.response.LoginResponse
import co.dorrevia.core.util.DeviceInfoProvider
import kotlinx.coroutines.CoroutineDispatcher
import resource.Result

/**
 * This ViewModel logs the device in for the lending part of the application and decides
 * whether permissions have to be requested first.
 */
class LendingPermissionsViewModel(private val deviceUtility: DeviceInfoProvider,
    private val permissionRepository: LendingPermissionRepository,
    private val ioDispatcher: CoroutineDispatcher) : ViewModel() {
    /**
     * LiveData containing the country code of the user, as provided by the permission
     * repository.
     */
    private val userCountryCode: LiveData<String?> = liveData {
        // This block runs only once the LiveData gains an active observer, so the repository is
        // not queried at construction. A null country code is passed on unchanged.
        emit(permissionRepository.userCountryCode())
    }

    /**
     * Whether we should prompt for permission requests before authenticating the device.
     *
     * This is required when:
     * - No SIM information could be located.
     * - The SIM information is incomplete and the device runs below Android 10 (API 29).
     */
    private val permissionPromptRequired =
        (deviceUtility.simInfo == null) || (deviceUtility.simInfo!!
            .isIncomplete() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)

    /**
     * This is read once when the ViewModel is created, so getDeviceInfo returns this same session
     * id for the ViewModel's whole lifetime.
     */
    private val deviceInfo = deviceUtility.getSessionId()

    /**
     * Sends the app version, device data and SIM data through the permission repository.
     *
     * @return LiveData with the result of the login request
     */
    fun loginWithDevice(): LiveData<Result<LoginResponse>> =
        permissionRepository.sendDeviceData(appVersionNumber = deviceUtility.appVersion,
            deviceData = deviceUtility.deviceData,
            simData = deviceUtility.simInfo).asLiveData(ioDispatcher)

    /**
     * Whether we should prompt for permission requests before authenticating the device.
     *
     * This is required when:
     * - No SIM information could be located.
     * - The SIM information is incomplete and the device runs below Android 10 (API 29).
     */
    fun isPermissionPromptRequired() = permissionPromptRequired

    /**
     * Despite its name, this returns the session id captured at construction, not the provider's
     * device data.
     */
    fun getDeviceInfo() = deviceInfo

    /**
     * A LiveData that contains the country code of the user.
     */
    fun getCountryCode() = userCountryCode
}
