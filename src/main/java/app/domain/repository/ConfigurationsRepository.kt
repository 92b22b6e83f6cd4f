package app.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * Country configurations and experiments from the backend, kept in local storage.
 * ConfigurationsRepositoryImpl implements it.
 */
interface ConfigurationsRepository {
    suspend fun getCountryLocale(countryCode: String): String?

    suspend fun getExperiments()

    suspend fun refreshConfigurations()

    fun getCountryConfigurations(): Flow<Boolean>
}
