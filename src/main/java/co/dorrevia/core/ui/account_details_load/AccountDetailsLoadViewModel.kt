/*
 * Loads account details for a product and exposes each Result the repository flow emits through
 * accountDetailsLiveData.
 */
package co.dorrevia.core.ui.account_details_load

import accountdetails.AccountDetailsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dorrevia.core.data.model.Product
import kotlinx.coroutines.launch
import resource.Result

class AccountDetailsLoadViewModel(
    private val repository: AccountDetailsRepository
) : ViewModel() {

    private val accountDetailsResult = MutableLiveData<Result<Boolean>>()
    val accountDetailsLiveData: LiveData<Result<Boolean>> get() = accountDetailsResult

    fun fetchAccountDetails(product: Product) {
        // postValue is used rather than direct assignment, so emissions posted before the main
        // thread runs can collapse into the last one.
        viewModelScope.launch {
            repository.fetchAccountDetails(product)
                .collect { result ->
                    accountDetailsResult.postValue(result)
                }
        }
    }
}
