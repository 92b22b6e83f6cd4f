/*
 * Fetches country configurations and experiments from the remote source and saves them to the
 * local source only when the result is a Success. Locale lookups read only the local store, so
 * they see whatever getCountryConfigurations last saved.
 */
package app.data.repository

import app.domain.repository.ConfigurationsRepository
import app.data.local.ConfigurationsLocalDataSource
import app.data.remote.ConfigurationsRemoteDataSource
import co.dorrevia.core.data.model.CountryConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Result

class ConfigurationsRepositoryImpl(
    private val configurationsLocalDataSource: ConfigurationsLocalDataSource,
    private val configurationsRemoteDataSource: ConfigurationsRemoteDataSource
) : ConfigurationsRepository {
    /**
     * Returns null when the local store has no configuration for the code, because the lookup
     * never calls the remote source.
     */
    override suspend fun getCountryLocale(countryCode: String): String? =
        getCountryConfiguration(countryCode)?.defaultLocale

    override suspend fun getExperiments() {
        val response = configurationsRemoteDataSource.getExperiments()

        if (response is Result.Success) {
            configurationsLocalDataSource.saveExperimentsResponse(response.data)
        }
    }

    override suspend fun refreshConfigurations() {
        configurationsLocalDataSource.updateProviderInstaller()
    }

    override fun getCountryConfigurations(): Flow<Boolean> = flow {
        val response = configurationsRemoteDataSource.getCountryConfigurations()
        // Any non-Success result emits false and stops, so nothing is saved; true is emitted only
        // after the save has finished.
        if (response !is Result.Success) {
            emit(false)
            return@flow
        }

        configurationsLocalDataSource.saveCountryConfigurations(response.data)

        emit(true)
    }

    private suspend fun getCountryConfiguration(countryCode: String): CountryConfiguration? =
        configurationsLocalDataSource.getCountryConfigurationByCountryCode(countryCode)
}
