/*
 * Passes push and in-app payloads and push tokens to the engagement SDK, dismisses its client on
 * close, and reports install or update status by comparing a stored version value with the one
 * from the device provider. The status check runs asynchronously on the supplied coroutine scope
 * and writes the new value back after reporting. The companion functions work at application
 * level: one configures and initialises MoEngage, the other schedules analytics sync at a
 * remote-config interval or syncs immediately.
 */
package app.bridge

import android.app.Application
import android.content.Context
import app.account.AccountStore
import co.dorrevia.core.util.DeviceInfoProvider
import co.dorrevia.core.util.LongStore
import com.moengage.core.MoEngage
import app.analytics.Analytics
import com.moengage.core.model.InstallType
import com.moengage.firebase.EngagementSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.moengage.core.DataCenter
import com.moengage.core.MoEngageClient
import com.moengage.core.analytics.EngagementTracker
import com.moengage.core.config.ChannelConfig
import com.moengage.core.config.InAppConfig
import com.moengage.core.config.NotificationConfig
import org.json.JSONException
import com.moengage.pushbase.PushRouter
import com.melvavo.branch.branch_demo_android.R
import java.security.Security

class EngagementHandler constructor(
    val context: Context,
    val sharedPreferences: AccountStore,
    val deviceUtility: DeviceInfoProvider,
    private val applicationCoroutineScope: CoroutineScope
) : JsonBridge {

    /**
     * A push message returns true without the in-app check, so only non-push payloads are tested
     * as in-app.
     */
    override fun shouldHandle(payload: Map<String, String>): Boolean {
        return if (PushRouter.instance.isPushMessage(payload)) true else PushRouter.instance.isInAppMessage(payload)
    }

    override fun onClose() {
        MoEngageClient.dismiss(context)
    }

    override fun onParams(payload: Map<String, String>) {
        EngagementSdk.instance.handlePushPayload(context, payload)
    }

    override fun onError(hasState: String?) {
        // Launched on the application scope, so the caller returns before the status is sent and
        // the stored value is updated.
        applicationCoroutineScope.launch {
            val savedVersion = sharedPreferences.getInstalledAppVersion()
            val currentVersion = deviceUtility.getUptime()

            // A stored 0 means nothing was recorded yet; a null hasState then counts as a fresh
            // install, and any non-null value counts as an update.
            if (savedVersion == 0L) {
                val status = if (hasState == null) InstallType.INSTALL
                else InstallType.UPDATE

                EngagementTracker.AppStatus.sendAppStatus(context, status)
                sharedPreferences.setInstalledAppVersion(currentVersion)
            } else if (savedVersion < currentVersion) {
                EngagementTracker.AppStatus.sendAppStatus(context, InstallType.UPDATE)
                sharedPreferences.setInstalledAppVersion(currentVersion)
            }
        }
    }

    @Throws(JSONException::class)
    override fun parseAndDispatch(token: String) {
        EngagementSdk.instance.handlePushToken(context, token)
    }

    companion object {
        fun scheduleSync(application: Application, firebaseConfigUtil: LongStore) {
            // With no security providers, the remote interval is ignored and a sync runs
            // immediately.
            if (Security.getProviders().isNotEmpty()) {
                val timeInDays = firebaseConfigUtil.getLongValue("sync_platform_preference_time_in_days")
                // Zero or negative days also fall back to an immediate sync.
                if (timeInDays > 0) {
                    // interval is passed in seconds
                    val secondsPerMinute = 60L
                    // Days become seconds, so 2 days gives 2 * 24 * 60 * 60 = 172800.
                    Analytics.schedule(application, timeInDays * 24 * secondsPerMinute * secondsPerMinute)
                } else {
                    Analytics.syncNow(application)
                }
            } else {
                Analytics.syncNow(application)
            }
        }

        fun initMoEngage(application: Application) {
            val defaultNotificationIcon = R.drawable.ic_stat_core_notification
            // The same drawable is used for both icons, with a transparent color.
            val notificationConfig = NotificationConfig(
                defaultNotificationIcon,
                defaultNotificationIcon,
                android.R.color.transparent,
                false, false, false
            )
            val builder = MoEngage.Builder(application, "YOUR_MOENGAGE_APP_ID")
                .setChannelConfig(ChannelConfig(5, false))
                .setDataCenter(DataCenter.DATA_CENTER_3)
                .setNotificationConfig(notificationConfig)
                .setInAppConfig(InAppConfig(false))
                .build()
            MoEngage.initialise(builder)
        }
    }
}
