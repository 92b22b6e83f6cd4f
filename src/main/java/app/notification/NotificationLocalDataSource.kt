/*
 * Runs each read and write against the LocalStore on the injected ioDispatcher, suspending the
 * caller until the store returns, so callers may invoke these from any coroutine context.
 */
package app.notification

import app.account.LocalStore
import co.dorrevia.core.data.model.Message
import co.dorrevia.core.data.model.MessageScreenType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class NotificationLocalDataSource(val ioDispatcher: CoroutineDispatcher, private val branchDatabase: LocalStore) {

    suspend fun getMessageById(id: String) = withContext(ioDispatcher) {
        branchDatabase.getMessage(id)
    }

    suspend fun getUnreadMessageCount(type: MessageScreenType) = withContext(ioDispatcher) {
        branchDatabase.countUnreadMessages(type)
    }

    /**
     * Unlike the two reads, this returns Unit rather than the store's result.
     */
    suspend fun saveMessage(message: Message) {
        withContext(ioDispatcher) {
            branchDatabase.saveMessage(message)
        }
    }
}
