/*
 * Forwards message lookups and unread counts to NotificationLocalDataSource and stores one alert
 * message under a fixed id, skipping the save when a message with that id is already stored.
 */
package app.notification

import co.dorrevia.core.data.model.Message
import co.dorrevia.core.data.model.MessageScreenType
import co.dorrevia.core.data.model.MessageType

class NotificationRepository(private val localDataSource: NotificationLocalDataSource) {

    suspend fun getMessageById(id: String) = localDataSource.getMessageById(id)

    suspend fun getUnreadMessageCount(type: MessageScreenType) = localDataSource.getUnreadMessageCount(type)

    suspend fun updateMessage(title: String?, body: String?) {
        // if already exists, we dont notify again
        if (getMessageById("update260") != null) return
        // The title fills both the second and seventh constructor arguments, and the body fills
        // the third; either may be null.
        val message = Message(
            "update260", title, body, null,
            MessageType.TYPE_ALERT, MessageScreenType.NOTIFICATION,
            title, null
        )
        // A later call with different text is ignored, because the stored copy is found first.
        localDataSource.saveMessage(message)
    }

}
