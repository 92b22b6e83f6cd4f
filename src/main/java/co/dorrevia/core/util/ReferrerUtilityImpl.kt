/*
 * Fetches the install referrer once through the Play Install Referrer client, stores it in
 * AccountStore, and uploads it through BranchApi. The upload is skipped if there is no auth token
 * or the store already marks it as sent. Two in-memory flags stop overlapping or repeated uploads
 * from this instance. The store's sent flag stops repeats across instances. getValue and matches
 * read the stored string, which getValues parses as &-separated key=value pairs.
 */
package co.dorrevia.core.util

import app.account.AccountStore
import android.content.Context
import android.os.RemoteException
import co.dorrevia.core.data.remote.BranchApi
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import retrofit2.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

private const val REFERRER_STRING = "referrer_string"

class ReferrerUtilityImpl(
    private val branchApi: BranchApi,
    private val sharedPreferences: AccountStore
) : KeyValueStore {

    private var updateInProgress = false
    private var referrerUpdated = false

    override suspend fun load(context: Context) {
        // Once the upload has succeeded, neither the fetch nor the upload runs again.
        if (sharedPreferences.hasInstallReferrerSent()) return

        // A null result leaves any previously stored referrer unchanged.
        getReferrerDetails(context)?.let {
            sharedPreferences.setInstallReferrer(it.installReferrer)
        }

        // The upload is attempted even when the fetch returned null, using whatever referrer is
        // already stored.
        reset()
    }

    private suspend fun getReferrerDetails(context: Context): ReferrerDetails? {
        // Turns the callback-based client into a suspend call that the listener completes.
        val deferred = CompletableDeferred<ReferrerDetails?>()
        val referralClient = InstallReferrerClient.newBuilder(context.applicationContext).build()

        try {
            referralClient.startConnection(ReferrerStateListener(deferred, referralClient))
            return deferred.await()
        } catch (cancellation: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as an
            // error.
            throw cancellation
        } catch (exception: Exception) {
            ErrorReporter.reportSilently(exception)
            BranchLog.exception(this::class.java, exception)
        } finally {
            // Closes the connection on success, failure and cancellation alike.
            referralClient.endConnection()
        }

        return null
    }

    class ReferrerStateListener(
        private val deferred: CompletableDeferred<ReferrerDetails?>,
        private val client: InstallReferrerClient
    ) : InstallReferrerStateListener {

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                var details: ReferrerDetails? = null
                try {
                    // A RemoteException leaves details null, and the deferred is still completed
                    // so that await does not hang.
                    details = client.installReferrer
                } catch (e: RemoteException) {
                    BranchLog.exception(this::class.java, e)
                }
                deferred.complete(details)

            } else {
                deferred.complete(null)
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
            // A disconnect before setup finishes unblocks await with null; a later disconnect
            // leaves the earlier result in place.
            if (!deferred.isCompleted) deferred.complete(null)
        }
    }

    override fun reset() {
        // Uploads only with a non-blank auth token, not yet sent, with no request in flight and
        // none succeeded in this instance.
        if (sharedPreferences.getAuthToken().isNullOrBlank() || sharedPreferences.hasInstallReferrerSent() || updateInProgress || referrerUpdated) return

        // Set before subscribing, so repeat calls return early until one of the callbacks clears
        // it.
        updateInProgress = true

        val params = hashMapOf<String, Any>(
            REFERRER_STRING to sharedPreferences.getInstallReferrer()
        )

        // The request runs on the io scheduler and the callbacks run on the main thread.
        branchApi.updateAccountDetails(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onUpdateResponse(it) }, { onUpdateError(it) })
    }

    private fun onUpdateResponse(response: Response<*>) {
        updateInProgress = false

        // A non-2xx response only clears the in-progress flag, so a later reset retries.
        if (response.isSuccessful) {
            referrerUpdated = true
            sharedPreferences.setInstallReferrerSent(true)
        }
    }

    private fun onUpdateError(error: Throwable) {
        // Errors only clear the in-progress flag, which leaves a later retry possible.
        updateInProgress = false
    }

    override fun getValue(key: String): String {
        var value = ""
        val referrerString = sharedPreferences.getInstallReferrer()

        // The substring test only filters: for "utm_source=x&utm_medium=y", getValue("medium")
        // passes it but finds no exact key and returns "".
        if (referrerString.let { it?.contains(key) } == true) {
            val values = getValues(referrerString)
            value = values[key] ?: ""
        }

        return value
    }

    override fun matches(key: String, param: String): Boolean {
        var matches = false
        val referrerString = sharedPreferences.getInstallReferrer()

        if (referrerString.let { it?.contains(key) } == true) {
            val values = getValues(referrerString)
            // If the key is absent, the lookup yields null, which never equals the non-null param.
            matches = values[key] == param
        }

        return matches
    }

    override fun getValues(referrer: String): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // For "a=1&b&c=1=2", the result maps a to "1", b to "b" and c to "2", and a repeated key
        // keeps its last value.
        val entries = referrer.split("&")

        entries.forEach { pair ->
            val key = pair.split("=").first()
            val v = pair.split("=").last()
            map[key] = v
        }

        return map
    }
}
