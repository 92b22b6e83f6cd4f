package co.dorrevia.core.data.model

import android.content.Context

import resource.Result

/**
 * Persisted details arrive through the Continuation as they are; fetched details arrive wrapped in
 * Result.
 */
interface HomeScreenContributor {
    suspend fun getPersistedAccountDetails(context: Context): ProductAccountDetails?
    suspend fun fetchAccountDetails(context: Context): Result<ProductAccountDetails>
}
