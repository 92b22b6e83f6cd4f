/*
 * Fetches country configurations and experiments from the remote BranchApi. Each request runs on
 * the injected I/O dispatcher and is turned into a Result by handleNetworkCall. The two methods
 * share no state and can be called in any order.
 */
package app.data.remote

import co.dorrevia.core.data.model.CountryConfigurations
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.response.ExperimentsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.api.handleNetworkCall
import resource.Result

class ConfigurationsRemoteDataSource(
    private val branchApi: BranchApi,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun getCountryConfigurations(): Result<CountryConfigurations> =
        withContext(ioDispatcher) {
            handleNetworkCall { branchApi.getCountryConfigurations() }
        }

    suspend fun getExperiments(): Result<ExperimentsResponse> =
        withContext(ioDispatcher) {
            handleNetworkCall { branchApi.getExperiments() }
        }
}
