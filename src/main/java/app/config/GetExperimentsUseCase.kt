package app.config

import app.domain.repository.ConfigurationsRepository

/**
 * Fetches the experiments from the backend and stores them through the configurations repository.
 */
class GetExperimentsUseCase(
    private val configurationsRepository: ConfigurationsRepository
) {
    suspend operator fun invoke() = configurationsRepository.getExperiments()
}
