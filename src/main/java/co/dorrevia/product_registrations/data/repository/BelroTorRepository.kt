/*
 * Reads and writes product registration details in the account store and requests them from the
 * branch API, moving store reads for suspending callers onto the injected dispatcher.
 */
package co.dorrevia.product_registrations.data.repository

import app.account.AccountStore
import app.api.handleNetworkCall
import resource.Result
import co.dorrevia.core.data.model.ProductRegistrationDetails
import co.dorrevia.core.data.remote.BranchApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BelroTorRepository(
    private val branchApi: BranchApi,
    private val sharedPreferences: AccountStore,
    val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Product registration details kept in preferences.
     */
    var productRegistrationDetails: ProductRegistrationDetails
        get() = sharedPreferences.getProductRegistrationDetails()
        set(value) {
            // Each assignment writes straight to the store, and the getter rereads it every time,
            // so nothing is cached here.
            sharedPreferences.saveProductRegistrationDetails(value)
        }

    suspend fun fetchProductRegistrationDetails(): ProductRegistrationDetails? =
        withContext(ioDispatcher) {
            // Runs on ioDispatcher so a suspending caller's thread is not held by the store read.
            sharedPreferences.getProductRegistrationDetails()
        }

    suspend fun startProductRegistration(suspended: Boolean): Result<ProductRegistrationDetails> =
        handleNetworkCall {
            // The suspended flag is passed unchanged, and the caller gets the outcome as a Result
            // built by handleNetworkCall.
            branchApi.getSuspendedProductRegistrationDetails(suspended)
        }

}
