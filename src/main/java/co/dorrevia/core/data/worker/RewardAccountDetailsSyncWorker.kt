/*
 * Downloads rewards account details, saves them to AccountStore, then broadcasts a
 * rewardAccountDetailsUpdated intent carrying a success flag and the details as JSON. Any
 * exception sends the same action with false and returns reportFailure's result.
 */
package co.dorrevia.core.data.worker

import app.account.AccountStore
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkerParameters
import co.dorrevia.core.data.remote.BranchApi
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

class RewardAccountDetailsSyncWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val branchApi: BranchApi,
    private val sharedPreferences: AccountStore,
    private val gson: Gson
) : BaseCoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = coroutineScope {
        try {
            val rewardsAccountDetails = branchApi.getRewardsAccountDetails()
            // Saving before broadcasting lets receivers read the stored details. If the save
            // throws, no success broadcast goes out and the catch sends false instead.
            sharedPreferences.saveRewardsAccountDetails(rewardsAccountDetails)

            val intent = Intent("co.dorrevia.core.util.Intents.intent.rewardAccountDetailsUpdated")
            intent.apply {
                putExtra("success", true)
                putExtra(
                    "co.dorrevia.core.util.Intents.resultExtra.rewardsAccountDetails",
                    gson.toJson(rewardsAccountDetails)
                )
            }

            // The broadcast stays inside the app process.
            LocalBroadcastManager.getInstance(applicationContext)
                .sendBroadcast(intent)
            Result.success()
        } catch (e: Exception) {
            broadcastResult("co.dorrevia.core.util.Intents.intent.rewardAccountDetailsUpdated", false)
            return@coroutineScope reportFailure(e)
        }
    }
}
