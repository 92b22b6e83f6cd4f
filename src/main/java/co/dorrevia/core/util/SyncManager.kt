package co.dorrevia.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.account.AccountStore
import app.account.LocalStore
import app.base.StatusListener
import app.analytics5.AnalyticsHelper
import app.logupload.LogUploader
import app.session.CurrentLocale
import app.session.SaveUserAccountDetailsUseCase
import co.dorrevia.core.data.model.LogFileType
import co.dorrevia.core.data.model.Product
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.NetworkError
import co.dorrevia.core.data.remote.event.EventTracker
import co.dorrevia.core.data.remote.request.LocationParameters
import co.dorrevia.core.data.remote.response.DebitCardResponse
import co.dorrevia.core.data.service.ProcessingListener
import co.dorrevia.core.util.SyncController.SyncStatus
import com.google.android.gms.security.ProviderInstaller
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the app's stored account data in step with the server. Each kind of data is one sync
 * with its own status, started by its own SyncController call:
 *
 * | call            | sync                               | status               |
 * | --------------- | ---------------------------------- | -------------------- |
 * | retrySync       | experiments                        | getStatus            |
 * | start           | country configurations             | getSyncState         |
 * | sync            | user account details               | getCurrentStatus     |
 * | reset           | lending account details            | getLastSyncStatus    |
 * | pauseSync       | wallet account details             | getNextStatus        |
 * | cancelSync      | investment account details         | getResultStatus      |
 * | cancel          | the device's location              | getPreviousStatus    |
 * | register        | product registrations              | getSyncStatus        |
 * | stop            | Branch debit card account details  | -                    |
 * | clearLocation   | linked debit cards                 | -                    |
 * | resetSync       | device data: location and logs     | -                    |
 *
 * The location is sent by cancel, requestLocation and resetSync; once it has been sent, the location's status
 * (getPreviousStatus, getPendingStatus, matchesSyncStatus) is SYNCED and the locationUpdated local broadcast goes out.
 * The apply screen reads getPendingStatus to wait for the location and matchesSyncStatus to send the application, so
 * both give that one status.
 *
 * startSync runs the startup syncs: experiments and country configurations and, for a signed-in
 * user, product registrations, the user's account details and, with auto sync on, device data. resumeSync clears every status, as at log-out.
 */
class SyncManager(
    private val context: Context,
    private val gson: Gson,
    private val branchApi: BranchApi,
    private val accountStore: AccountStore,
    private val localStore: LocalStore,
    private val eventTracker: EventTracker,
    private val analyticsHelper: AnalyticsHelper,
    private val deviceInfo: DeviceInfoProvider,
    private val experimentChecker: ExperimentChecker,
    private val permissionHelper: PermissionHelper,
    private val keyValueStore: KeyValueStore,
    private val saveUserAccountDetailsUseCase: SaveUserAccountDetailsUseCase,
    private val logUploader: LogUploader,
    private val currentLocale: CurrentLocale
) : SyncController, ProcessingListener {

    private enum class Task {
        EXPERIMENTS, COUNTRIES, USER, LENDING, WALLETS, INVESTMENTS, LOCATION,
        PRODUCT_REGISTRATIONS, BRANCH_DEBIT_CARDS, DEBIT_CARDS, DEVICE_DATA
    }

    private val appContext: Context = context.applicationContext ?: context
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val statuses = ConcurrentHashMap<Task, SyncStatus>()
    private val jobs = ConcurrentHashMap<Task, Job>()
    private val serviceListeners = CopyOnWriteArrayList<ProcessingListener>()
    private val statusListeners = CopyOnWriteArrayList<StatusListener>()

    @Volatile
    private var autoSync = true
    private var providerInstallListener: ProviderInstaller.ProviderInstallListener? = null
    private var locationListener: LocationListener? = null
    private var lastLocation: Location? = null

    private fun status(task: Task): SyncStatus = statuses[task] ?: SyncStatus.UNSYNCED

    /**
     * Runs the block unless the same sync is already in progress. The status is SYNCED when the
     * block returns and SYNC_FAILED when it throws; the broadcast, if any, carries the outcome.
     */
    private fun launchSync(task: Task, broadcastAction: String? = null, block: suspend () -> Unit) {
        if (status(task) == SyncStatus.SYNC_IN_PROGRESS) return
        statuses[task] = SyncStatus.SYNC_IN_PROGRESS
        jobs[task] = scope.launch {
            val success = try {
                withContext(Dispatchers.IO) { block() }
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                BranchLog.exception(SyncManager::class.java, e)
                false
            }
            statuses[task] = if (success) SyncStatus.SYNCED else SyncStatus.SYNC_FAILED
            jobs.remove(task)
            broadcastAction?.let { broadcast(it, success) }
            notifyStatus(task, success)
        }
    }

    /**
     * Tells the status listeners, on the main thread, that a sync finished; the tag is the task
     * name in lower case, e.g. "device_data".
     */
    private fun notifyStatus(task: Task, success: Boolean) {
        val tag = task.name.lowercase()
        scope.launch { statusListeners.forEach { it.onStatus(tag, success) } }
    }

    private fun broadcast(action: String, success: Boolean) {
        val intent = Intent(action)
        intent.putExtra("success", success)
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
    }

    private fun isSignedIn() = accountStore.getAuthToken() != null

    // region syncs

    override fun startSync() {
        retrySync()
        start()
        if (isSignedIn()) {
            register()
            sync()
            if (autoSync) resetSync()
        }
    }

    override fun retrySync() = launchSync(Task.EXPERIMENTS, "co.dorrevia.core.util.Intents.intent.experimentsUpdated") {
        accountStore.saveExperimentsResponse(branchApi.getExperiments())
    }

    override fun start() {
        providerInstallListener?.let { listener ->
            try {
                ProviderInstaller.installIfNeededAsync(appContext, listener)
            } catch (e: Exception) {
                BranchLog.exception(SyncManager::class.java, e)
            }
        }
        launchSync(Task.COUNTRIES, COUNTRY_CONFIGURATIONS_UPDATED) {
            val configurations = branchApi.getCountryConfigurations()
            if (configurations.configurations.isNotEmpty()) {
                localStore.replaceCountryConfigurations(configurations)
            }
        }
    }

    /**
     * The country configuration sync of start, ending with the countryConfigurationsUpdated
     * broadcast. When that sync is already running, the broadcast follows its outcome instead.
     */
    override fun refreshCountryConfigurations() {
        val running = jobs[Task.COUNTRIES]
        if (status(Task.COUNTRIES) == SyncStatus.SYNC_IN_PROGRESS && running != null) {
            scope.launch {
                running.join()
                broadcast(COUNTRY_CONFIGURATIONS_UPDATED, status(Task.COUNTRIES) == SyncStatus.SYNCED)
            }
            return
        }
        launchSync(Task.COUNTRIES, COUNTRY_CONFIGURATIONS_UPDATED) {
            val configurations = branchApi.getCountryConfigurations()
            if (configurations.configurations.isNotEmpty()) {
                localStore.replaceCountryConfigurations(configurations)
            }
        }
    }

    override fun sync() = launchSync(Task.USER, "co.dorrevia.core.util.Intents.intent.userAccountDetailsUpdated") {
        saveUserAccountDetailsUseCase.saveUserAccountDetails(branchApi.getSuspendedAccountDetails())
    }

    override fun reset() = launchSync(Task.LENDING, "co.dorrevia.core.util.Intents.intent.lendingDetailsUpdated") {
        accountStore.saveLendingAccountDetails(
            branchApi.getSuspendedLendingAccountDetails(!accountStore.hasSeenLandingScreen(Product.LENDING), permissionHelper.hasAllPermissions())
        )
    }

    override fun pauseSync() = launchSync(Task.WALLETS, "co.dorrevia.core.util.Intents.intent.walletAccountDetailsUpdated") {
        accountStore.saveWalletAccountDetails(branchApi.getSuspendedWalletAccountDetails(true))
    }

    override fun cancelSync() = launchSync(Task.INVESTMENTS, "co.dorrevia.core.util.Intents.intent.investmentDetailsUpdated") {
        accountStore.saveInvestmentAccountDetails(branchApi.getSuspendedInvestmentAccountDetails())
    }

    /**
     * The location request: the last known location, or the first fix when none is known yet, is
     * sent to the server, as requestLocation sends it.
     */
    override fun cancel() = requestLocation(object : SyncController.Callback<Location> {
        override fun onSuccess(data: Location) {}

        override fun onError(error: NetworkError) {}
    })

    override fun register() = launchSync(Task.PRODUCT_REGISTRATIONS, "co.dorrevia.core.util.Intents.intent.productRegistrationDetailsUpdated") {
        accountStore.saveProductRegistrationDetails(branchApi.getSuspendedProductRegistrationDetails(true))
    }

    override fun stop() = launchSync(Task.BRANCH_DEBIT_CARDS, "co.dorrevia.core.util.Intents.intent.branchDebitCardAccountDetailsUpdated") {
        accountStore.saveBranchDebitCardAccountDetails(branchApi.getBranchDebitCardAccountDetails())
    }

    override fun clearLocation() = launchSync(Task.DEBIT_CARDS, "co.dorrevia.core.util.Intents.intent.debitCardsUpdated") {
        storeDebitCards(branchApi.getDebitCards().blockingGet().body())
    }

    private fun storeDebitCards(response: DebitCardResponse?) {
        if (response == null) throw IllegalStateException("No debit cards in the response")
        response.debitCards?.let { accountStore.setDebitCards(it) }
        accountStore.setCanAddMoreCards(response.canAddMoreCards)
    }

    override fun flush() {
        eventTracker.flushEvents()
    }

    /**
     * Device data: the current location goes to v1/devices/update_location, then the device logs
     * are uploaded. The status is SYNCED once the upload has finished.
     */
    override fun resetSync() {
        if (status(Task.DEVICE_DATA) == SyncStatus.SYNC_IN_PROGRESS) return
        statuses[Task.DEVICE_DATA] = SyncStatus.SYNC_IN_PROGRESS
        jobs[Task.DEVICE_DATA] = scope.launch {
            findLastLocation()?.let { location ->
                try {
                    withContext(Dispatchers.IO) { sendLocation(location) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    BranchLog.exception(SyncManager::class.java, e)
                }
            }
            logUploader.upload(LogFileType.values().toSet(), this@SyncManager)
        }
    }

    /**
     * The log upload finished, through the upload service or the upload worker, which both report
     * here: the device-data sync is SYNCED.
     */
    override fun onFinished() {
        statuses[Task.DEVICE_DATA] = SyncStatus.SYNCED
        accountStore.setLastLogSyncDate(java.util.Date())
        serviceListeners.forEach { it.onFinished() }
        notifyStatus(Task.DEVICE_DATA, true)
    }

    override fun onFailure(errorMessage: String?) {
        statuses[Task.DEVICE_DATA] = SyncStatus.SYNC_FAILED
        serviceListeners.forEach { it.onFailure(errorMessage) }
        notifyStatus(Task.DEVICE_DATA, false)
    }

    /**
     * Log-out: running syncs are cancelled and every status goes back to UNSYNCED.
     */
    override fun resumeSync() {
        stopLocationUpdates()
        scope.coroutineContext.cancelChildren()
        jobs.clear()
        statuses.clear()
        lastLocation = null
    }

    override fun unregister() {
        stopLocationUpdates()
        scope.coroutineContext.cancelChildren()
        jobs.clear()
        statuses.replaceAll { _, value -> if (value == SyncStatus.SYNC_IN_PROGRESS) SyncStatus.UNSYNCED else value }
    }

    override fun setAutoSync(autoSync: Boolean) {
        this.autoSync = autoSync
    }

    // endregion

    // region location

    @SuppressLint("MissingPermission")
    private fun findLastLocation(): Location? {
        if (!permissionHelper.hasLocationPermission()) return lastLocation
        val manager = appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return lastLocation
        val best = manager.getProviders(true)
            .mapNotNull { provider -> manager.getLastKnownLocation(provider) }
            .maxByOrNull { it.time }
        if (best != null) lastLocation = best
        return lastLocation
    }

    private fun sendLocation(location: Location) {
        val response = branchApi.updateLocation(LocationParameters(location)).blockingGet()
        if (!response.isSuccessful) throw IllegalStateException("The location was not sent: " + response.code())
        statuses[Task.LOCATION] = SyncStatus.SYNCED
        broadcast(LOCATION_UPDATED, true)
    }

    /**
     * Answers with the last known location, or with the first fix from the location providers
     * when none is known yet. The location is also sent to the server.
     */
    @SuppressLint("MissingPermission")
    override fun requestLocation(locationCallback: SyncController.Callback<Location>) {
        val known = findLastLocation()
        if (known != null) {
            deliverLocation(known, locationCallback)
            return
        }
        val manager = appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (manager == null || !permissionHelper.hasLocationPermission()) {
            locationCallback.onError(NetworkError.Builder().setMessage("Location is not available").build())
            return
        }
        stopLocationUpdates()
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Each enabled provider may report the same fix; only the first one is sent.
                if (locationListener !== this) return
                stopLocationUpdates()
                lastLocation = location
                deliverLocation(location, locationCallback)
            }

            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

            override fun onProviderEnabled(provider: String) {}

            override fun onProviderDisabled(provider: String) {}
        }
        locationListener = listener
        val providers = manager.getProviders(true)
        if (providers.isEmpty()) {
            locationListener = null
            locationCallback.onError(NetworkError.Builder().setMessage("No location provider is enabled").build())
            return
        }
        providers.forEach { provider ->
            manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
        }
    }

    private fun deliverLocation(location: Location, locationCallback: SyncController.Callback<Location>) {
        scope.launch {
            try {
                withContext(Dispatchers.IO) { sendLocation(location) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                BranchLog.exception(SyncManager::class.java, e)
            }
            locationCallback.onSuccess(location)
        }
    }

    override fun stopLocationUpdates() {
        val listener = locationListener ?: return
        locationListener = null
        (appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.removeUpdates(listener)
    }

    // endregion

    override fun setListener(updateListener: ProviderInstaller.ProviderInstallListener?) {
        providerInstallListener = updateListener
    }

    override fun addServiceListener(serviceListener: ProcessingListener) {
        serviceListeners.addIfAbsent(serviceListener)
    }

    override fun removeServiceListener(serviceListener: ProcessingListener) {
        serviceListeners.remove(serviceListener)
    }

    override fun addStatusListener(statusListener: StatusListener) {
        statusListeners.addIfAbsent(statusListener)
    }

    override fun removeStatusListener(statusListener: StatusListener) {
        statusListeners.remove(statusListener)
    }

    /**
     * Fetches the linked debit cards, stores them and answers on the main thread.
     */
    override fun fetchDebitCard(debitCardCallback: SyncController.Callback<DebitCardResponse>) {
        branchApi.getDebitCards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    storeDebitCards(body)
                    debitCardCallback.onSuccess(body)
                } else {
                    debitCardCallback.onError(NetworkError.Builder().setCode(response.code()).setResponse(response).build())
                }
            }, { error ->
                debitCardCallback.onError(NetworkError.Builder().setThrowable(error).build())
            })
    }

    // region statuses

    override fun getStatus(): SyncStatus = status(Task.EXPERIMENTS)

    override fun getSyncState(): SyncStatus = status(Task.COUNTRIES)

    override fun getSyncStatus(): SyncStatus = status(Task.PRODUCT_REGISTRATIONS)

    override fun getCurrentStatus(): SyncStatus = status(Task.USER)

    override fun getLastSyncStatus(): SyncStatus = status(Task.LENDING)

    override fun getNextStatus(): SyncStatus = status(Task.WALLETS)

    override fun getResultStatus(): SyncStatus = status(Task.INVESTMENTS)

    override fun getPreviousStatus(): SyncStatus = status(Task.LOCATION)

    override fun getPendingStatus(): SyncStatus = status(Task.LOCATION)

    override fun matchesSyncStatus(syncStatus: SyncStatus): Boolean = getPreviousStatus() == syncStatus

    override fun hasAnyStatus(vararg syncStatuses: SyncStatus): Boolean =
        Task.values().any { status(it) in syncStatuses }

    override fun isRunning(): Boolean = hasAnyStatus(SyncStatus.SYNC_IN_PROGRESS)

    /**
     * True while a signed-in user's startup syncs have not all finished, so the app should wait
     * for them before showing its main screen.
     */
    override fun isEnabled(): Boolean =
        autoSync && (listOf(Task.EXPERIMENTS, Task.COUNTRIES).any { status(it) != SyncStatus.SYNCED } ||
            (isSignedIn() && status(Task.USER) != SyncStatus.SYNCED))

    // endregion

    private companion object {
        const val COUNTRY_CONFIGURATIONS_UPDATED = "co.dorrevia.core.util.Intents.intent.countryConfigurationsUpdated"
        const val LOCATION_UPDATED = "co.dorrevia.core.util.Intents.intent.locationUpdated"
    }
}
