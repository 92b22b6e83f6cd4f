/*
 * Reads each contributor's stored account details at the same time and returns those that exist,
 * using the contributors from HomeContributorLoader.
 */
package home

import android.content.Context
import co.dorrevia.core.data.model.ProductAccountDetails
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class HomeLocalDataSource(val applicationContext: Context) {

    suspend fun fetchAllAccountDetails(): List<ProductAccountDetails> {
        //get all contributors
        val contributors = HomeContributorLoader.loadContributors()

        // coroutineScope waits for every read. If one read throws, the other reads are cancelled
        // and the error propagates. Reads that give null are dropped.
        return coroutineScope {

            //read the persisted account details of each contributor in parallel
            val result: List<ProductAccountDetails> = contributors
                .map { contributor -> async { contributor.getPersistedAccountDetails(applicationContext) } }
                .awaitAll()
                .filterNotNull()

            //return
            result
        }
    }

}
