package badge

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Keeps the unread-message count that the launcher badge shows, and tells open screens when it
 * changes. The push service calls it with the count it put on the notification.
 */
object UnreadCountNotifier {

    const val ACTION_UNREAD_COUNT_CHANGED = "co.dorrevia.core.util.Intents.intent.unreadBadgeCountChanged"
    const val EXTRA_UNREAD_COUNT = "unreadCount"

    private const val PREFERENCES_NAME = "unread_count_badge"
    private const val KEY_UNREAD_COUNT = "unread_count"

    /** Stores the count from a push message (negative counts are stored as 0) and broadcasts it. */
    @JvmStatic
    fun updateFromFirebase(context: Context, unreadCount: Int) {
        val count = unreadCount.coerceAtLeast(0)
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit()
            .putInt(KEY_UNREAD_COUNT, count)
            .apply()
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent(ACTION_UNREAD_COUNT_CHANGED).putExtra(EXTRA_UNREAD_COUNT, count))
    }

    /** The last stored count, 0 before any push message arrived. */
    @JvmStatic
    fun getUnreadCount(context: Context): Int =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getInt(KEY_UNREAD_COUNT, 0)
}
