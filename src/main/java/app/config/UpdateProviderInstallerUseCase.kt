package app.config

import app.data.local.ConfigurationsLocalDataSource

/**
 * Updates the security provider and records the error code of a failed update.
 */
class UpdateProviderInstallerUseCase(
    private val configurationsLocalDataSource: ConfigurationsLocalDataSource
) {
    suspend operator fun invoke() = configurationsLocalDataSource.updateProviderInstaller()
}
