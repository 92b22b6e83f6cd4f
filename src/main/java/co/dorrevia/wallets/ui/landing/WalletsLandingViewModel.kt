/*
 * Exposes wallet account details to the UI. start() launches a coroutine in viewModelScope that
 * collects the repository's start() flow and posts each Result into a private MutableLiveData,
 * which getWalletDetails() returns as read-only LiveData. Observers get no values until start()
 * has run.
 */
package co.dorrevia.wallets.ui.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorrevia.core.data.model.WalletAccountDetails
import co.dorrevia.wallets.ui.base.BaseWalletsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import resource.Result
import wallets.landing.WalletsLandingRepository

class WalletsLandingViewModel(private val walletsLandingRepository: WalletsLandingRepository) : BaseWalletsViewModel() {

    private val walletDetails = MutableLiveData<Result<WalletAccountDetails>>()

    /**
     * Goes straight to the repository and never touches walletDetails, so its result is separate
     * from what start() publishes.
     */
    fun getAccountDetails() = walletsLandingRepository.getWalletAccountDetails()

    fun getWalletDetails(): LiveData<Result<WalletAccountDetails>> {
        return walletDetails
    }

    fun start() {
        viewModelScope.launch {
            // collect suspends for as long as the flow runs, and it is cancelled with
            // viewModelScope when the ViewModel is cleared.
            walletsLandingRepository.start().collect(WalletDetailsCollector())
        }
    }

    private inner class WalletDetailsCollector : FlowCollector<Result<WalletAccountDetails>> {
        override suspend fun emit(value: Result<WalletAccountDetails>) {
            // postValue hands the value to the main thread, so emit may run on any dispatcher; if
            // several values arrive before delivery, observers see only the latest.
            walletDetails.postValue(value)
        }
    }
}
