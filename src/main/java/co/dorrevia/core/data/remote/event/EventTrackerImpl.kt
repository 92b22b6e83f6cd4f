/*
 * Records app events in a local store and uploads them to a remote events endpoint, while sending
 * named events and the user id to Firebase Analytics. Every track overload funnels into the
 * four-argument one, which launches on the application scope, merges common properties with the
 * supplied ones and stores the event. A flush runs when the stored count reaches the limit or when
 * flushEvents is called. It reads one batch under a mutex, posts it, and deletes it only when the
 * response allows. Analytics collection is enabled only for release builds.
 */
package co.dorrevia.core.data.remote.event

import android.content.Context

import app.account.LocalStore
import app.api.handleNetworkCall
import app.session.GetEventCommonPropertiesUseCase
import app.session.UserTokenProvider

import androidx.core.os.bundleOf

import co.dorrevia.core.BuildConfig
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.request.EventsParameters
import co.dorrevia.core.util.BranchLog

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import resource.Result

internal class EventTrackerImpl(
    applicationContext: Context,
    private val getUserIdUseCase: UserTokenProvider,
    private val getEventCommonPropertiesUseCase: GetEventCommonPropertiesUseCase,
    private val branchApi: BranchApi,
    private val database: LocalStore,
    private val applicationCoroutineScope: CoroutineScope,
) : EventTracker {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext).apply {
        // The build type is compared ignoring case, so "release" or "Release" enables collection
        // and any other build type disables it.
        setAnalyticsCollectionEnabled(BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true))
    }

    init {
        // This runs asynchronously, so the constructor returns before the user id reaches
        // analytics.
        applicationCoroutineScope.launch {
            setUserIdForAnalytics(getUserIdUseCase.getUserToken())
        }
    }

    // One flush at a time, so a batch is deleted before the next flush reads the stored events.
    private val flushLock = Mutex()

    private suspend fun flushEventsInternal() = flushLock.withLock {
        val events = database.getEvents(BULK_UPLOAD_LIMIT)
        if (events.isNotEmpty()) {
            safePostEvents(EventsParameters(events))
        }
    }

    private suspend fun saveEvent(event: Event) {
        val eventCount = database.insertEvent(event)
        // For example, when insertEvent returns 20, the flush runs inline in this same coroutine
        // and waits for the lock.
        if (eventCount >= BULK_UPLOAD_LIMIT) {
            flushEventsInternal()
        }
    }

    /**
     * Supplied properties are added after the common ones, so one with the same name overwrites
     * the common value; null entries are skipped.
     */
    private suspend fun getPropertyMap(vararg properties: Property?): HashMap<String, Any?> =
        getEventCommonPropertiesUseCase.getEventCommonProperties().apply {
            properties.forEach { property ->
                property?.let {
                    put(it.name, it.value)
                }
            }
        }

    private suspend fun safePostEvents(parameters: EventsParameters) {
        when (val result = handleNetworkCall { branchApi.postEvents(parameters) }) {
            is Result.Success -> {
                // Events are removed after a successful upload or a 4xx response; other responses keep them
                if (result.data.isSuccessful || result.data.code() in 400..499) {
                    // If the parameters hold no event list, nothing is deleted.
                    parameters.events?.let { database.deleteEvents(it) }
                }
            }
            is Result.Failure -> BranchLog.exception(javaClass, result.throwable)
            else -> {}
        }
    }

    override fun track(action: EventAction, vararg properties: Property?) =
        track(action, screenName = null, subject = null, *properties)

    /**
     * The trailing null becomes a single null Property, which getPropertyMap ignores.
     */
    override fun track(action: EventAction, screenName: String) =
        track(action, screenName, subject = null, null)

    override fun track(action: EventAction, screenName: String, vararg properties: Property?) =
        track(action, screenName, subject = null, *properties)

    override fun track(action: EventAction, screenName: String, subject: String?) =
        track(action, screenName, subject, null)

    override fun track(action: EventAction, screenName: String?, subject: String?, vararg properties: Property?) =
        applicationCoroutineScope.launch {
            saveEvent(
                Event(
                    action,
                    screenName,
                    subject,
                    getPropertyMap(*properties),
                ),
            )
        }.run {}

    override fun trackAnalyticsEvent(eventName: String) =
        trackAnalyticsEvent(eventName, null)

    override fun trackAnalyticsEvent(eventName: String, itemId: String?) =
        firebaseAnalytics.logEvent(eventName, itemId?.let { bundleOf("item_id" to it) })

    override fun flushEvents() = applicationCoroutineScope.launch {
        flushEventsInternal()
    }.run {}

    override fun setUserIdForAnalytics(userId: String?) = firebaseAnalytics.setUserId(userId)

    companion object {
        // This is both the batch size requested from the store and the stored-count threshold that
        // triggers an automatic flush.
        private const val BULK_UPLOAD_LIMIT = 20
    }
}
