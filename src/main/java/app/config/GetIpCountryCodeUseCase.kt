package app.config

import resource.UserAccountRepository

/**
 * The country code the backend derived from the device's IP address, or null when none is stored.
 * UserRepositoryImpl answers it through getEmail.
 */
class GetIpCountryCodeUseCase(
    private val userRepository: UserAccountRepository
) {
    suspend operator fun invoke(): String? = userRepository.getEmail()
}
