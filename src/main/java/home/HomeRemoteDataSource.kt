/*
 * Fetches account details for every contributor from its remote source at the same time and
 * returns only the successful ones. Contributors come from HomeContributorLoader, and each fetch
 * gets the application context and yields a Result.
 */
package home

import android.content.Context
import co.dorrevia.core.data.model.ProductAccountDetails
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import resource.Result

class HomeRemoteDataSource(val applicationContext: Context) {

    suspend fun fetchAllAccountDetails(): List<ProductAccountDetails> {
        //get all contributors
        val contributors = HomeContributorLoader.loadContributors()

        //fetch the account details of each contributor in parallel, keeping only successful results
        val result =
                coroutineScope {
                    contributors
                            .map { contributor ->
                                async {
                                    contributor.fetchAccountDetails(applicationContext)
                                }
                            }
                            .awaitAll()
                            .map {
                                // Any Result other than Success becomes null here and is then
                                // dropped. For example, three contributors with one failed fetch
                                // give a two-item list.
                                if (it is Result.Success) it.data else null
                            }
                            .filterNotNull()
                }

        //return result
        return result
    }

}
