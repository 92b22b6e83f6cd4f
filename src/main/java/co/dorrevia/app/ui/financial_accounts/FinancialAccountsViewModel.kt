/*
 * Fetches account details and exposes each emitted Result as read-only LiveData that the UI can
 * observe. The repository flow is collected in viewModelScope, so collection stops when the
 * ViewModel is cleared.
 */
package co.dorrevia.app.ui.financial_accounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dorrevia.app.ui.my_account.MyAccountRepository
import co.dorrevia.core.data.model.MyAccountDetails
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resource.Result

class FinancialAccountsViewModel(private val myAccountDetailsRepository: MyAccountRepository) :
    ViewModel() {

    private val detailsData = MutableLiveData<Result<MyAccountDetails>>()

    val accountDetails: LiveData<Result<MyAccountDetails>>
        get() = detailsData

    fun fetchMyAccountDetails() {
        // Each call starts a new collection and does not cancel earlier ones.
        myAccountDetailsRepository.fetchMyAccountDetails().onEach {
            detailsData.value = it
        }.launchIn(viewModelScope)
    }
}
