/*
 * Handles Firebase Cloud Messaging callbacks for the app. onMessageReceived either passes a push
 * to the engagement platform or parses its "message_object" into a Message. It then launches
 * independent coroutines that store the message, cache account, experiment and user details from
 * other data keys, schedule syncs, forward chat messages, show a notification and report
 * analytics. onNewToken and the companion's registerGcmToken keep the backend, the AccountStore
 * copy of the token and the engagement platform in step with the current token. Dependencies come
 * from the FmsInterface entry point, which is resolved lazily.
 */
package com.melvavo.branch.branch_demo_android.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics5.AnalyticsHelper
import app.analytics5.putProperty
import badge.UnreadCountNotifier
import co.dorrevia.core.data.model.BranchDebitCardAccountDetails
import co.dorrevia.core.data.model.InvestmentAccountDetails
import co.dorrevia.core.data.model.Message
import co.dorrevia.core.data.model.MessageScreenType
import co.dorrevia.core.data.model.MessageSubType
import co.dorrevia.core.data.model.RewardsAccountDetails
import co.dorrevia.core.data.model.UserAccountDetails
import co.dorrevia.core.data.model.WalletAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.data.remote.event.EventTracker
import co.dorrevia.core.data.remote.event.Property
import co.dorrevia.core.data.remote.request.GcmRegistrationParameters
import co.dorrevia.core.data.remote.response.ExperimentsResponse
import co.dorrevia.core.util.BranchLog as AppLog
import co.dorrevia.core.util.ErrorReporter
import co.dorrevia.core.util.SyncWorkScheduler
import com.melvavo.branch.branch_demo_android.R
import com.melvavo.branch.branch_demo_android.receiver.NotificationClearedReceiver
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.android.EntryPointAccessors
import app.bridge.JsonBridge
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.account.AccountStore
import app.account.LocalStore as MessageStore
import java.io.IOException
import java.util.Date

class BranchFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Resolved through Hilt on first access from onMessageReceived or onNewToken, once
     * applicationContext is available; every later use in this instance reuses the same
     * FmsInterface.
     */
    private val fmsInterface: FmsInterface by lazy {
        EntryPointAccessors.fromApplication(applicationContext, FmsInterface::class.java)
    }

    companion object {

        /**
         *  Forgets the stored GCM token, deletes the Firebase token and closes the engagement platform.
         */
        fun initialize(
            context: Context,
            sharedPreferences: AccountStore,
            branchApi: BranchApi,
            engagementPlatform: JsonBridge,
            applicationScope: CoroutineScope
        ) {
            // Clearing the stored token first makes registerGcmToken see a null stored token, so
            // it always attempts a backend registration here (when an auth token exists), posting
            // a null token.
            try {
                // Forget the locally stored token
                sharedPreferences.setGcmToken(null)

                registerGcmToken(
                    sharedPreferences = sharedPreferences,
                    branchApi = branchApi,
                    engagementPlatform = engagementPlatform,
                    applicationScope = applicationScope,
                    latestGcmToken = null
                )

                // Skipped when no FirebaseApp is initialized in this context, because
                // FirebaseMessaging.getInstance needs a default FirebaseApp.
                FirebaseApp.getApps(context)
                    .takeIf { it.isNotEmpty() }
                    ?.run {
                        FirebaseMessaging.getInstance().deleteToken()
                    }

            } catch (e: IOException) {
                AppLog.exception(BranchFirebaseMessagingService::class.java, e)
            }
            // Close the engagement platform
            try {
                // Kept in its own try so that an IOException caught above still lets the platform
                // be closed; a failure here is only logged at debug level.
                engagementPlatform.onClose()
            } catch (e: Exception) {
                AppLog.debug(BranchFirebaseMessagingService::class.java, e.message)
            }
        }

        /**
         *  Registers a changed GCM token with the backend and passes it to the engagement platform.
         */
        fun registerGcmToken(
            sharedPreferences: AccountStore,
            branchApi: BranchApi,
            engagementPlatform: JsonBridge,
            applicationScope: CoroutineScope,
            latestGcmToken: String?,
        ) {
            // Backend registration needs an auth token; without one, only the engagement-platform
            // step below runs.
            if (sharedPreferences.authToken != null) {
                val gcmToken = sharedPreferences.gcmToken
                // Only update registered token when gcmToken has changed
                if (gcmToken == null || gcmToken != latestGcmToken) {
                    // Runs on the caller's long-lived scope with Dispatchers.IO, so this method
                    // returns before the request finishes. Example: stored "a", latest "a" skips
                    // the request; stored "a", latest "b" sends "b".
                    applicationScope.launch(Dispatchers.IO) {
                        try {
                            val response = branchApi.suspendedRegisterForGcm(
                                GcmRegistrationParameters(latestGcmToken)
                            )
                            // The token is stored only after a successful response, so a failed or
                            // thrown request leaves the old value and the next call will try
                            // again.
                            if (response.isSuccessful) {
                                sharedPreferences.setGcmToken(latestGcmToken)
                            }

                        } catch (e: Exception) {
                            AppLog.exception(BranchFirebaseMessagingService::class.java, e)
                        }
                    }
                }
            }

            // pass to Engagement Platform
            if (latestGcmToken != null) {
                // Independent of auth state and of whether the backend call was made; a null token
                // is never passed on.
                try {
                    engagementPlatform.parseAndDispatch(latestGcmToken)
                } catch (e: Exception) {
                    AppLog.debug(BranchFirebaseMessagingService::class.java, e.message)
                }
            }
        }
    }

    /**
     * Membership here only decides, in updateSubscriptionFlags, whether a lending account sync is
     * queued; it is not read when saving messages.
     */
    private val persistableSubTypes = setOf(
        MessageSubType.SUB_REJECTED,
        MessageSubType.SUB_DISBURSED,
        MessageSubType.SUB_DISBURSED_TO_BRANCH_WALLET,
        MessageSubType.SUB_REPAYMENT_RECEIVED,
        MessageSubType.SUB_REPAYMENT_CANCELLED,
        MessageSubType.SUB_REJECTION_ALERT,
        MessageSubType.SUB_REJECTION_NOTICE,
        MessageSubType.SUB_MISSED_PAYMENT,
        MessageSubType.SUB_REPAYMENT_REMINDER,
        MessageSubType.SUB_SMALLER_LOAN_OFFER,
        MessageSubType.SUB_CHARGE_PENDING_MORE_INFO_NEEDED,
        MessageSubType.SUB_BRANCH_PRO_APPLICATION_INELIGIBLE,
        MessageSubType.SUB_BRANCH_PRO_APPLICATION_ELIGIBLE
    )

    /**
     * Per service instance, so a new instance calls createNotificationChannel once more;
     * re-creating an existing channel id does not add a second channel.
     */
    private var channelCreated = false

    /**
     * FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent; FLAG_IMMUTABLE
     * prevents the sending side from filling in more of the intent.
     */
    private val notificationFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    /**
     * All data keys and values are logged at debug level before any routing decision.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Debugging
        val data = remoteMessage.data.apply {
            keys.forEach { key ->
                AppLog.debug(BranchFirebaseMessagingService::class.java, "$key = ${
                    get(key).toString()
                }")
            }
        }

        // Let the engagement platform handle its own pushes
        if (fmsInterface.engagementPlatform.shouldHandle(remoteMessage.data)) {
            // Pushes the engagement platform claims end here, so none of the message, account or
            // notification handling below runs for them.
            fmsInterface.engagementPlatform.onParams(remoteMessage.data)
            return
        }

        // Only pushes carrying a message object are processed further
        data["message_object"]
            ?.run {
                // Data without "message_object" is ignored entirely, even if it carries account or
                // experiment keys. The one parsed Message instance is shared by all coroutines
                // launched below; each is separate and none waits for another, so their completion
                // order is not fixed.
                val message = fmsInterface.gson.fromJson(this, Message::class.java)
                // Filled in before any coroutine starts, so the stored copy, the chat broadcast
                // and tracking all see the same timestamp.
                if (message.createdAt == null) {
                    message.createdAt = Date()
                }

                // Save message unless it should not be persisted
                launchInBackground { insertOrRemoveMessage(message) }

                // Sync the lending or user account for relevant subtypes
                launchInBackground { updateSubscriptionFlags(message) }

                // Save Investment Account details
                launchInBackground { handleInvestmentAccountDetails(data) }

                // Save Experiments updates
                launchInBackground { persistExperiments(data) }

                // Save Wallet Account updates
                launchInBackground { handleWalletAccountDetails(data) }

                // Save Reward Account updates
                launchInBackground { handleRewardAccountDetails(data) }

                // Save Debit Card Account changes
                launchInBackground { handleDebitCardAccountDetails(data) }

                // Save User Account updates
                launchInBackground { handleUserAccountDetails(data) }

                // Forward customer care messages to the chat
                launchInBackground { handleChatMessage(message) }

                // Show the notification
                launchInBackground {
                    // Order matters inside this coroutine: the channel must exist before posting
                    // to it on Android O and above, and checkNotificationChannels reads that same
                    // channel id.
                    createNotificationChannel()
                    notifyMessage(message)
                    checkNotificationChannels("branchDefaultNotificationChannel")
                }

                // Tracking and the attribution sync run for every parsed message, whether or not
                // the notification was shown successfully.
                launchInBackground { trackNotificationReceivedEvent(message) }

                // Schedule the notification attribution sync
                launchInBackground { updateNotificationMetadata(message.id) }
            }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // An IllegalStateException from registration is logged at debug level and not rethrown
        // from the callback.
        try {
            registerGcmToken(
                sharedPreferences = fmsInterface.sharedPreferences,
                branchApi = fmsInterface.branchApi,
                engagementPlatform = fmsInterface.engagementPlatform,
                applicationScope = fmsInterface.applicationScope,
                latestGcmToken = token
            )
        } catch (e: IllegalStateException) {
            AppLog.debug(BranchFirebaseMessagingService::class.java, e.message)
        }
    }

    /**
     * Uses the application-wide scope rather than one tied to this service, so work continues
     * after onMessageReceived returns. Blocks that need background threads switch with withContext
     * themselves.
     */
    private fun launchInBackground(block: suspend () -> Unit) {
        fmsInterface.applicationScope.launch { block() }
    }

    /**
     * Messages for which doNotPersist() is true are dropped silently; nothing is removed from the
     * store here.
     */
    private suspend fun insertOrRemoveMessage(message: Message) = withContext(fmsInterface.backgroundDispatcher) {
        if (!message.doNotPersist()) {
            fmsInterface.messageStore.saveMessage(message)
        }
    }

    /**
     * Same pattern as the investment, wallet and reward handlers: a full details object takes
     * precedence and is saved directly; only when it is absent does a "changed" flag schedule a
     * sync.
     */
    private suspend fun handleDebitCardAccountDetails(bundle: MutableMap<String, String>) = withContext(fmsInterface.backgroundDispatcher) {
        when {
            // When both keys are present, only the object is saved and no sync is queued.
            bundle.containsKey("branch_debit_card_account_details_object") -> {
                logFirebaseMessage("branch_debit_card_account_details_object")
                saveDebitCardDetails(bundle["branch_debit_card_account_details_object"])
            }

            bundle.containsKey("branch_debit_card_account_details_changed") -> {
                // toBoolean is true only for "true" in any letter case; "1", "yes" or a missing
                // value give false, and nothing is queued.
                if (bundle["branch_debit_card_account_details_changed"].toBoolean()) {
                    fmsInterface.accountUpdater.enqueueBranchDebitCardAccountSync()
                }
            }
        }
    }

    /**
     * Listeners get the "success" broadcast only when saveBranchDebitCardAccountDetails reports
     * true; otherwise no broadcast is sent.
     */
    private fun saveDebitCardDetails(serializedDebitCard: String?) {
        val details = fmsInterface.gson.fromJson(serializedDebitCard, BranchDebitCardAccountDetails::class.java)
        if (fmsInterface.sharedPreferences.saveBranchDebitCardAccountDetails(details)) {
            val intent = Intent("co.dorrevia.core.util.Intents.intent.branchDebitCardAccountDetailsUpdated")
            intent.putExtra("success", true)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    private suspend fun handleInvestmentAccountDetails(
        bundle: MutableMap<String, String>
    ) = withContext(fmsInterface.backgroundDispatcher) {
        when {
            bundle.containsKey("investment_account_details_object") -> {
                logFirebaseMessage("investment_account_details_object")
                saveInvestmentDetails(bundle["investment_account_details_object"])
            }

            bundle.containsKey("investment_account_details_changed") -> {
                if (bundle["investment_account_details_changed"].toBoolean()) {
                    fmsInterface.accountUpdater.enqueueInvestmentAccountSync()
                }
            }
        }
    }

    private fun saveInvestmentDetails(serializedInvestmentDetails: String?) {
        val details = fmsInterface.gson.fromJson(serializedInvestmentDetails, InvestmentAccountDetails::class.java)
        if (fmsInterface.sharedPreferences.saveInvestmentAccountDetails(details)) {
            val intent = Intent("co.dorrevia.core.util.Intents.intent.investmentDetailsUpdated")
            intent.putExtra("success", true)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    /**
     * Runs on the application scope's dispatcher, not backgroundDispatcher. A subtype in
     * persistableSubTypes queues a lending sync with false; SUB_IDENTITY_UPDATED queues a user
     * account sync with true; any other subtype, including null, queues nothing.
     */
    private fun updateSubscriptionFlags(message: Message) {
        if (persistableSubTypes.contains(message.subType)) {
            fmsInterface.accountUpdater.enqueueLendingAccountSync(false)
        } else if (MessageSubType.SUB_IDENTITY_UPDATED == message.subType) {
            fmsInterface.accountUpdater.enqueueUserAccountSync(true)
        }
    }

    private suspend fun handleRewardAccountDetails(
        bundle: MutableMap<String, String>
    ) = withContext(fmsInterface.backgroundDispatcher) {
        when {
            bundle.containsKey("reward_account_details_object") -> {
                logFirebaseMessage("reward_account_details_object")
                saveRewardDetails(bundle["reward_account_details_object"])
            }

            // Unlike the other handlers, a "changed" key whose value is not "true" makes the when
            // end with no branch taken.
            bundle.containsKey("reward_account_details_changed") &&
            bundle["reward_account_details_changed"].toBoolean() -> {
                fmsInterface.accountUpdater.enqueueRewardAccountSync()
            }
        }
    }

    /**
     * The save result is ignored here, so the "success" broadcast goes out after every save
     * attempt, unlike the debit card, investment and wallet paths.
     */
    private fun saveRewardDetails(serializedRewardData: String?) {
        val details = fmsInterface.gson.fromJson(serializedRewardData, RewardsAccountDetails::class.java)
        fmsInterface.sharedPreferences.saveRewardsAccountDetails(details)
        val intent = Intent("co.dorrevia.core.util.Intents.intent.rewardAccountDetailsUpdated")
        intent.putExtra("success", true)
        LocalBroadcastManager.getInstance(this@BranchFirebaseMessagingService).sendBroadcast(intent)
    }

    /**
     * Wallet details follow the same object-first, then changed-flag rule as the debit card
     * handler.
     */
    private suspend fun handleWalletAccountDetails(
        bundle: MutableMap<String, String>
    ) = withContext(fmsInterface.backgroundDispatcher) {
        when {
            bundle.containsKey("wallet_account_details_object") -> {
                logFirebaseMessage("wallet_account_details_object")
                saveWalletDetails(bundle["wallet_account_details_object"])
            }

            bundle.containsKey("wallet_account_details_changed") -> {
                if (bundle["wallet_account_details_changed"].toBoolean()) {
                    fmsInterface.accountUpdater.enqueueWalletAccountSync()
                }
            }
        }
    }

    private fun saveWalletDetails(serializedWalletDetails: String?) {
        val details = fmsInterface.gson.fromJson(serializedWalletDetails, WalletAccountDetails::class.java)
        // The broadcast depends on saveWalletAccountDetails returning true.
        if (fmsInterface.sharedPreferences.saveWalletAccountDetails(details)) {
            val intent = Intent("co.dorrevia.core.util.Intents.intent.walletAccountDetailsUpdated")
            intent.putExtra("success", true)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    private suspend fun handleUserAccountDetails(
        bundle: MutableMap<String, String>
    ) = withContext(fmsInterface.backgroundDispatcher) {
        // There is no "changed" flag path for user details; only a full object is handled.
        if (bundle.containsKey("account_details")) {
            val serialized = bundle["account_details"]
            val details: UserAccountDetails = fmsInterface.gson.fromJson(serialized, UserAccountDetails::class.java)
            fmsInterface.sharedPreferences.saveUserAccountDetails(details)
            // This broadcast carries no "success" extra, unlike the account-detail broadcasts
            // above.
            LocalBroadcastManager.getInstance(this@BranchFirebaseMessagingService).sendBroadcast(
                Intent("co.dorrevia.core.util.Intents.intent.userAccountDetailsUpdated")
            )
        }
    }

    /**
     * Leaves a breadcrumb in the error reporter; called only for the object keys and the
     * experiments payload, not for changed flags.
     */
    private fun logFirebaseMessage(messageName: String) {
        ErrorReporter.instance.logMessage("Firebase message received: $messageName")
    }

    /**
     * Experiments are only saved; no broadcast is sent and no sync is scheduled.
     */
    private suspend fun persistExperiments(bundle: MutableMap<String, String>) = withContext(fmsInterface.backgroundDispatcher) {
        if (bundle.containsKey("experiments_response")) {
            logFirebaseMessage("experiments_response")
            val serializedRemoteResponse = bundle["experiments_response"]
            val experiments: ExperimentsResponse? = fmsInterface.gson
                .fromJson(serializedRemoteResponse, ExperimentsResponse::class.java)
            fmsInterface.sharedPreferences.saveExperimentsResponse(experiments)
        }
    }

    private fun handleChatMessage(message: Message) {
        if (MessageScreenType.CUSTOMER_CARE == message.screenType) {
            // The message is re-serialized with Gson, so the broadcast JSON includes a createdAt
            // filled in by onMessageReceived.
            val serializedMessage = fmsInterface.gson.toJson(message)
            val intent = Intent("co.dorrevia.core.util.Intents.intent.chatMessageReceived")
            intent.putExtra("message", serializedMessage)
            LocalBroadcastManager.getInstance(this@BranchFirebaseMessagingService).sendBroadcast(intent)
        }
    }

    private fun notifyMessage(message: Message) {
        // The same unread count feeds both the notification number and UnreadCountNotifier, so
        // both reflect one read of the store.
        val unreadMessageCount = fmsInterface.messageStore.countUnreadMessages(null)
        showNotification(message, unreadMessageCount)
        // A bare broadcast with no extras; receivers have to query the count themselves.
        broadcastUnreadChatCount()

        UnreadCountNotifier.updateFromFirebase(this, unreadMessageCount)
    }

    private fun broadcastUnreadChatCount() {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("co.dorrevia.core.util.Intents.intent.unreadChatCountChanged"))
    }

    private fun createNotificationChannel() {
        // Channels exist only from Android O; on older versions this does nothing and the channel
        // id passed to the builder is ignored.
        if (!channelCreated && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "branchDefaultNotificationChannel",
                "Acme Communications",
                NotificationManager.IMPORTANCE_HIGH
            )
            val channelDescription = "Important updates from Acme"
            channel.description = channelDescription
            channel.enableLights(true)
            channel.lightColor = Color.BLUE
            channel.enableVibration(true)
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            // Set only after the system call returns, so an exception from
            // createNotificationChannel leaves the flag false and a later message tries again.
            channelCreated = true
        }
    }

    /**
     * Both intents carry the same four message extras, so tapping and dismissing report the same
     * message.
     */
    private fun showNotification(message: Message, badgeCount: Int) {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("messageScreenType", message.screenType)
        intent.putExtra("messageNotificationLink", message.notificationDeepLink)
        intent.putExtra("messageId", message.id)
        intent.putExtra("messageSubType", message.subType)

        // Request code 0 and the same target mean each new notification reuses this PendingIntent
        // and, through FLAG_UPDATE_CURRENT, overwrites its extras with the latest message.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, notificationFlags)

        val deleteIntent = Intent(this, NotificationClearedReceiver::class.java)
        deleteIntent.action = "co.dorrevia.core.util.Intents.intent.notificationCleared"

        // Set info so it can be sent back when the notification is dismissed
        deleteIntent.putExtra("messageScreenType", message.screenType)
        deleteIntent.putExtra("messageNotificationLink", message.notificationDeepLink)
        deleteIntent.putExtra("messageId", message.id)
        deleteIntent.putExtra("messageSubType", message.subType)

        // Like the content intent, this broadcast PendingIntent is shared across notifications and
        // holds the newest message's extras.
        val deletePendingIntent = PendingIntent.getBroadcast(this, 0, deleteIntent, notificationFlags)

        // The channel id here must match the one created in createNotificationChannel and checked
        // in checkNotificationChannels; setNumber shows the unread count as the badge number.
        val builder = NotificationCompat.Builder(this, "branchDefaultNotificationChannel")
            .setContentIntent(pendingIntent)
            .setDeleteIntent(deletePendingIntent)
            .setContentTitle(resolveTitle(message))
            .setContentText(resolveBody(message))
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.icn_status_bar_notification)
            .setNumber(badgeCount)

        // Use BigTextStyle to allow main message to appear longer than content area
        val bigText = NotificationCompat.BigTextStyle()
            .bigText(resolveBody(message))
        builder.setStyle(bigText)

        val notification = builder.build()
        val notificationManager = NotificationManagerCompat.from(this)
        // A fixed id means each new message replaces the previous notification in the tray instead
        // of adding another.
        val id = 0

        notificationManager.notify(id, notification)
    }

    /**
     * Picks the first usable text: a non-blank pushBody, then messageBody, then the default
     * string. Example: pushBody "  " is blank, so messageBody is tried; an empty messageBody gives
     * the default.
     */
    private fun resolveBody(message: Message): String? =
        if (!message.pushBody.isNullOrBlank()) {
            message.pushBody
        } else {
            // TextUtils.isEmpty checks only for null or zero length, so a messageBody of spaces is
            // still shown.
            if (TextUtils.isEmpty(message.messageBody)) getString(R.string.notification_message_default) else message.messageBody
        }

    /**
     * A non-blank subject always wins; otherwise CUSTOMER_CARE messages get the support title and
     * every other screen type, including null, gets the default title.
     */
    private fun resolveTitle(message: Message): String =
        if (!message.subject.isNullOrBlank()) {
            message.subject!!
        } else {
            when (message.screenType) {
                MessageScreenType.CUSTOMER_CARE -> getString(R.string.notification_title_support)
                else -> getString(R.string.notification_title_default)
            }
        }

    /**
     * Any exception while tracking is reported through ErrorReporter and not rethrown, so other
     * coroutines are unaffected.
     */
    private suspend fun trackNotificationReceivedEvent(message: Message) = withContext(fmsInterface.backgroundDispatcher) {
        try {
            val properties = buildTrackingProperties(message)
            fmsInterface.eventTracker.track(EventAction.RECEIVED_MESSAGE, *properties)
            // Index 0 is always the message_id property, because both array shapes built below
            // start with it.
            val messageId = properties[0].value?.toString()
            // The array has a second entry only when subType is non-null. Example: subType null
            // gives a one-element array, so messageType is null.
            val messageType = properties.elementAtOrNull(1)?.value?.toString()

            fmsInterface.analytics.loanEvents.trackNotification(
                "received",
                messageId,
                messageType,
                message.notificationDeepLink
            )
        } catch (e: Exception) {
            ErrorReporter.reportError(e)
        }
    }

    /**
     * message_sub_type is left out, not sent as null, when the message has no subtype.
     */
    private fun buildTrackingProperties(message: Message) = if (message.subType != null)
        arrayOf(
            Property("message_id", message.id),
            Property("message_sub_type", message.subType),
        )
    else
        arrayOf(
            Property("message_id", message.id)
        )

    /**
     * A message without an id schedules no attribution sync.
     */
    private suspend fun updateNotificationMetadata(messageId: String?) = withContext(fmsInterface.backgroundDispatcher) {
        if (messageId != null) {
            fmsInterface.accountUpdater.enqueueNotificationAttributionSync(
                messageId,
                EventAction.RECEIVED_MESSAGE
            )
        } else {
            // The null only fills the if-expression's else branch; the result of withContext is
            // not used by launchInBackground.
            null
        }
    }

    /**
     * Reports whether notifications are allowed, overall and for each of the given channels.
     */
    private fun checkNotificationChannels(vararg channelIds: String): Unit
    = try {

        // When notifications are blocked app-wide, only "blocked" is sent and no channel is
        // checked.
        val notificationManagerCompat = NotificationManagerCompat.from(this)

        // Are notifications completely blocked?
        when (notificationManagerCompat.areNotificationsEnabled()) {
            false -> fmsInterface.analytics.loanEvents.sendStatus("blocked")

            true -> {
                // .areNotificationsEnabled() indicates notifications can be sent.
                val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                // Before Oreo, there are no channels, so result should simply be "allowed".
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    fmsInterface.analytics.loanEvents.sendStatus("allowed")

                } else {
                    // If we are in Oreo and beyond, then channels might play a part in disabling them.
                    var channelsBlocked = false

                    // Called after createNotificationChannel in the same coroutine, so the default
                    // channel id passed in exists on O and above. An exception while reading a
                    // channel ends in the catch below and is reported.
                    channelIds.forEach {
                        // Only IMPORTANCE_NONE counts as blocked; every other importance level is
                        // logged as allowed for that channel.
                        when (manager.getNotificationChannel(it).importance) {
                            NotificationManager.IMPORTANCE_NONE -> {
                                fmsInterface.analytics.loanEvents.logEvent(
                                    "blocked",
                                    putProperty("channel", it)
                                )

                                channelsBlocked = true
                            }

                            else -> {
                                fmsInterface.analytics.loanEvents.logEvent(
                                    "allowed",
                                    putProperty("channel", it)
                                )
                            }
                        }
                    }

                    // The overall "allowed" status is sent only if no checked channel was blocked.
                    // Example: two channels with one at IMPORTANCE_NONE log one "blocked" and one
                    // "allowed" event, and no status is sent.
                    if (!channelsBlocked) {
                        fmsInterface.analytics.loanEvents.sendStatus("allowed")
                    } else Unit
                }
            }
        }

    } catch (e: Exception) {
        ErrorReporter.reportError(e)
    }

    /**
     * Gives the service its dependencies through EntryPointAccessors.fromApplication, since the
     * service reads them from the application's graph on demand; applicationScope and
     * backgroundDispatcher decide where the launched work runs.
     */
    interface FmsInterface {
        val analytics: AnalyticsHelper
        val eventTracker: EventTracker
        val applicationScope: CoroutineScope
        val accountUpdater: SyncWorkScheduler
        val branchApi: BranchApi
        val gson: Gson
        val sharedPreferences: AccountStore
        val engagementPlatform: JsonBridge
        val messageStore: MessageStore
        val backgroundDispatcher: CoroutineDispatcher
    }
}
