/*
 * Reads and writes investment account data in AccountStore, switching each call to the injected
 * I/O dispatcher so callers need not leave the main thread.
 */
package investments.repository

import app.account.AccountStore
import co.dorrevia.core.data.model.InvestmentAccountDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class InvestmentsLocalDataSource(
    val ioDispatcher: CoroutineDispatcher,
    private val sharedPreferences: AccountStore
) {

    suspend fun investmentAccountDetails(): InvestmentAccountDetails = withContext(ioDispatcher) {
        sharedPreferences.investmentAccountDetails
    }

    suspend fun isInvestmentsProductEnabled(): Boolean = withContext(ioDispatcher) {
        sharedPreferences.isInvestmentsProductEnabled
    }

    /**
     * A null details value is passed straight to the store.
     */
    suspend fun saveInvestmentAccountDetails(details: InvestmentAccountDetails?) =
        withContext<Unit>(ioDispatcher) {
            sharedPreferences.saveInvestmentAccountDetails(details)
        }
}
