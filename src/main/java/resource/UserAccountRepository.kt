package resource

import co.dorrevia.core.data.model.UserAccountDetails

import kotlinx.coroutines.flow.Flow

/**
 * These are Kotlin suspend functions. Each returns its value or a suspension marker, and a
 * suspended call resumes through the continuation.
 */
interface UserAccountRepository {

    suspend fun getPhoneNumber(): String?

    suspend fun getEmail(): String?

    suspend fun getAccountId(): String?

    suspend fun getDisplayName(): String?

    suspend fun getAccountDetails(): UserAccountDetails?

    suspend fun observeFlag(): Flow<Boolean>

    suspend fun updateAccountDetails(userAccountDetails: UserAccountDetails)

}
