package wallet

import app.account.AccountStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * This repository contains interactions with SharedPreferences
 */
class WalletRepository(private val sharedPreferences: AccountStore,
                                val ioDispatcher: CoroutineDispatcher
) {

    /**
     * This function returns a boolean that indicates if Wallet Product is enabled.
     *
     * @return [Boolean] of whether Wallet Product is enabled (true) or disabled (false)
     */
    suspend fun isProductEnabled() = withContext(ioDispatcher) {
        // The store read runs on ioDispatcher, so a caller on the main thread is not blocked while
        // it reads.
        sharedPreferences.isWalletProductEnabled()
    }
}
