/*
 * Writes reward lists to the DAO on the injected dispatcher and hands back the DAO's stream of all
 * stored rewards.
 */
package nd

import co.dorrevia.core.data.local.model.Reward
import co.dorrevia.core.data.model.RewardsDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class RewardsLocalDataSource(
    val ioDispatcher: CoroutineDispatcher,
    private val rewardsDao: RewardsDao,
) {

    suspend fun saveRewardsHistory(rewards: List<Reward>) {
        // Only the insert is moved to ioDispatcher; the read returns the DAO's flow unchanged.
        withContext(ioDispatcher) {
            rewardsDao.insert(rewards)
        }
    }

    fun getAllRewards(): Flow<List<Reward>> {
        return rewardsDao.getAll()
    }
}
